/*
 * Binds the button layout: a LinearLayout root with two included shop_product_item layouts and no
 * variables of its own. Dirty bits track what needs rebinding. invalidateAll sets this binding's
 * bit, onFieldChange adds a child's bit, and executeBindings clears the bits and runs each child's
 * pending bindings. The public constructor maps the views first, then hands both child bindings to
 * ButtonBinding.
 */
package shopbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.proyecto.sportium.R;
import productbinding.ShopProductItemBinding;

public class ButtonBindingImpl extends ButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are mapped. Index 0 is the root, and indexes 1 and 2 are the two includes,
        // both of which use shop_product_item and hang off view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"shop_product_item", "shop_product_item"},
            new int[] {1, 2},
            new int[] {R.layout.shop_product_item,
                R.layout.shop_product_item});
        // No plain views carry ids, so there is no id lookup table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: the LinearLayout at 0 and the child
        // bindings at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, the child bindings, which onFieldChange numbers 0 for left
        // and 1 for right in this order.
        super(bindingComponent, root, 2
            , (ShopProductItemBinding) bindings[1]
            , (ShopProductItemBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, this binding's own flag, then invalidates both children and
                // schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        productLeft.invalidateAll();
        productRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either child counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productLeft.hasPendingBindings()) {
            return true;
        }
        if (productRight.hasPendingBindings()) {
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
        productLeft.setLifecycleOwner(lifecycleOwner);
        productRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId follows the constructor's order: 0 is productLeft and 1 is
            // productRight.
            case 0 :
                return onChangeProductLeft((ShopProductItemBinding) object, fieldId);
            case 1 :
                return onChangeProductRight((ShopProductItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductLeft(ShopProductItemBinding ProductLeft, int fieldId) {
        // fieldId 0 means the child as a whole changed. It sets bit 0x1 here and 0x2 on the right
        // side, and reports the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductRight(ShopProductItemBinding ProductRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the lock means a change arriving during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(productLeft);
        executeBindingsOn(productRight);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productLeft
        flag 1 (0x2L): productRight
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
