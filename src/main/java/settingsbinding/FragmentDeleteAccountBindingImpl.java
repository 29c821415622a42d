/*
 * Wires the delete-account layout to FragmentDeleteAccountBinding's fields: static tables give
 * each view a slot, and the constructor fills a six-slot array from the inflated tree and casts
 * each slot into a superclass field. The included header_settings binding, held in the field
 * toolbarSettings, is the only bound content; the TextView with id headerAccountSettings is a
 * separate plain view. Invalidation, pending work, lifecycle owner and header changes are relayed
 * to it, with mDirtyFlags guarded by this object's lock.
 */
package settingsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.proyecto.sportium.BR;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;
import com.zalnerix.common.entities.api.settings.PersonalData;
import databinding.HeaderSettingsBinding;

public class FragmentDeleteAccountBindingImpl extends databinding.FragmentDeleteAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included header at 1 and four views with ids at 2 to 5;
        // mapBindings gets the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"header_settings"},
            new int[] {1},
            new int[] {R.layout.header_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDeleteAccount, 2);
        sViewsWithIds.put(R.id.cbConfirmPolicyDeleteAccountSettings, 3);
        sViewsWithIds.put(R.id.headerAccountSettings, 4);
        sViewsWithIds.put(R.id.tvPolicyDeleteAccountSettings, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, only the header; the casts follow the superclass
        // constructor's parameter order, so slot 1 comes fourth.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (HeaderSettingsBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every pending bit becomes flag 3 alone; since the constructor calls this, the
                // all-ones start value never reaches a binding pass.
                mDirtyFlags = 0x8L;
        }
        // The included header has its own flags and is invalidated separately before the rebind
        // request.
        toolbarSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unchecked casts: a wrong-typed obj or objCommons throws ClassCastException; an unknown
        // id returns false and leaves everything as it was.
        if (BR.obj == variableId) {
            setObj((CenterData) variable);
        }
        else if (BR.objCommons == variableId) {
            setObjCommons((PersonalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable CenterData obj) {
        // Kept without a dirty bit or rebind request; executeBindings reads neither variable.
        this.mObj = obj;
    }
    public void setObjCommons(@Nullable PersonalData objCommons) {
        this.mObjCommons = objCommons;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSettings((HeaderSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSettings(HeaderSettingsBinding ToolbarSettings, int fieldId) {
        // Only a whole-binding change of the header sets flag 0x1 and returns true to ask for a
        // rebind; single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock together, so later changes set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarSettings);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSettings
        flag 1 (0x2L): obj
        flag 2 (0x4L): objCommons
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
