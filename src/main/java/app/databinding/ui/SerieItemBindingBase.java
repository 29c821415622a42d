/*
 * Abstract base for the series item binding. It holds the five views handed in by the subclass and
 * offers inflate, which builds the binding for R.layout.itemview_edit_serie through the data
 * binding library.
 */
package app.databinding.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

/**
 * Serie item binding base
 */
public abstract class SerieItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout deleteButton;
    public final ImageView deleteIcon;
    public final LinearLayout contentsLayout;
    public final TextView deleteText;
    public final TextView seriesName;

    static {
        DEFAULT_VALUE = 0;
    }

    public SerieItemBindingBase(Object bindingComponent, View view, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        // Registers no observable local fields with ViewDataBinding.
        super(bindingComponent, view, 0);
        this.deleteButton = linearLayout;
        this.deleteIcon = imageView;
        this.contentsLayout = linearLayout2;
        this.deleteText = textView;
        this.seriesName = textView2;
    }

    public abstract void setPosition(int position);

    public static SerieItemBindingBase inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through, so the caller decides whether the new view
        // joins parent now or is attached later.
        return (SerieItemBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.itemview_edit_serie, parent, attachToParent, null);
    }
}
