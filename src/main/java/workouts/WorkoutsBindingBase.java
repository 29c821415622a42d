/*
 * Data-binding base for the workouts list layout that holds its progress bar view.
 */
package workouts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the calendar tab's workouts list binding: its loading progress bar.
 */
public abstract class WorkoutsBindingBase extends ViewDataBinding {
    /**
     * Final, and set once from the constructor argument.
     */
    public final ProgressBar progressBar;

    public WorkoutsBindingBase(Object obj, View view, ProgressBar progressBar) {
        // No locally observed fields.
        super(obj, view, 0);
        this.progressBar = progressBar;
    }
}
