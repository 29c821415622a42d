/*
 * Implements the header binding by mapping the root LinearLayout and the included toolbar out of
 * the inflated views, then drives the toolbar's rebinds through a word of dirty flags. A change
 * the toolbar reports sets one flag, invalidateAll sets another, and executeBindings clears both
 * and executes the toolbar's pending bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.proyecto.sportium.R;
import com.proyecto.sportium.BR;
import databinding.HeaderSettingsBinding;
import databinding.ToolbarSettingsBinding;

public class HeaderSettingsBindingImpl extends HeaderSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two bound slots: index 0 is the root, and its include of toolbar_settings
        // fills index 1 with that layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_settings"},
            new int[] {1},
            new int[] {R.layout.toolbar_settings});
        // Null because no view besides the root and the include is bound by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, number 0, and it is the toolbar binding that onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (ToolbarSettingsBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings found the root by; setRootTag then stores this binding
        // on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to no field, set to force a pass; the toolbar is
                // invalidated as well before a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the header.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's observers follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarSettingsBinding ToolbarBinding, int fieldId) {
        // Only BR._all is acted on: it sets flag 0x1, and returning true asks ViewDataBinding for
        // a rebind.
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
            // The flags are taken and cleared under the lock, so a change that arrives during
            // execution sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
