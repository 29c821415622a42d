/*
 * Binds the height step layout for both input modes: a centimetre field, and separate feet and
 * inches fields, each inside a TextInputLayout. The views are found by id once, when the binding
 * is built, and exposed as final fields. There are no variables or observed fields, so every
 * binding hook is empty or returns false.
 */
package loginbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.proyecto.sportium.R;

/**
 * Binding of layout/fragment_steps_height: generated form, the height in centimetres or in feet
 * and inches.
 */
public class FragmentStepsHeightBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number indexes the array that mapBindings returns; slot 0 is kept for the
        // root, hence the array size of 7 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_height_cm, 1);
        sViewsWithIds.put(R.id.et_height_feet, 2);
        sViewsWithIds.put(R.id.et_height_inches, 3);
        sViewsWithIds.put(R.id.height_cm_layout, 4);
        sViewsWithIds.put(R.id.height_feet_layout, 5);
        sViewsWithIds.put(R.id.height_inches_layout, 6);
    }

    @NonNull
    public final EditText etHeightCm;
    @NonNull
    public final EditText etHeightFeet;
    @NonNull
    public final EditText etHeightInches;
    @NonNull
    public final TextInputLayout heightCmLayout;
    @NonNull
    public final TextInputLayout heightFeetLayout;
    @NonNull
    public final TextInputLayout heightInchesLayout;

    public FragmentStepsHeightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentStepsHeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout; a mismatch throws while the binding is
        // being built.
        this.etHeightCm = (EditText) bindings[1];
        this.etHeightFeet = (EditText) bindings[2];
        this.etHeightInches = (EditText) bindings[3];
        this.heightCmLayout = (TextInputLayout) bindings[4];
        this.heightFeetLayout = (TextInputLayout) bindings[5];
        this.heightInchesLayout = (TextInputLayout) bindings[6];
        // Tags the root so that the binding can later be found from its view.
        setRootTag(root);
    }

    @NonNull
    public static FragmentStepsHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; with attachToRoot false, the caller adds
        // the view itself, for example a fragment returning it from onCreateView.
        return ViewDataBinding.<FragmentStepsHeightBinding>inflateInternal(inflater, R.layout.fragment_steps_height, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever scheduled, so executePendingBindings has nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no values flow into the views; the caller reads and writes the EditText fields
     * directly.
     */
    @Override
    protected void executeBindings() {
    }
}
