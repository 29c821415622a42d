/*
 * Abstract base for the add-new-element binding. It holds the three mapped views as final fields
 * and offers inflate, which builds the concrete binding for
 * R.layout.content_add_new_element_custom through the data binding library.
 */
package app.databinding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.proyecto.sportium.R;

/**
 * Add element binding base
 */
public abstract class AddElementBindingBase extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ConstraintLayout rootLayout;
    public final TextView addText;

    public AddElementBindingBase(Object bindingComponent, View view, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout, TextView textView) {
        // Registers no observable local fields with ViewDataBinding.
        super(bindingComponent, view, 0);
        this.addButton = floatingActionButton;
        this.rootLayout = constraintLayout;
        this.addText = textView;
    }

    public static AddElementBindingBase inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // The false flag leaves the new view unattached, and the parent only supplies layout
        // parameters.
        return (AddElementBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_add_new_element_custom, recyclerView, false, null);
    }

    public abstract void setClickHandler(int clickHandler);

    public abstract void setTitle(int titleId);
}
