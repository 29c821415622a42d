package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_sport_or_activity: generated form, holding only its root.
 */
public class ItemSportOrActivityBinding extends RootOnlyBinding {

    public ItemSportOrActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
