/*
 * Stores the views it is given as public final fields and leaves the color setter to subclasses.
 * The constructor copies each argument into its field. The recyclerView and swipeRefreshLayout
 * parameters land in recyclerTrainingSessions and swipeRefreshSessionList.
 */
package app.databinding.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the training sessions list: loading frame with its progress bar, the sessions' list in
 * its pull-to-refresh layout and the included progress snackbar.
 */
public abstract class TrainingSessionsBindingBase extends ViewDataBinding {
    public final FrameLayout frameLoading;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerTrainingSessions;

    public final SnackbarTrainingProgressBinding snackbarBinding;

    public final SwipeRefreshLayout swipeRefreshSessionList;

    /**
     * Tint of the progress bar, applied on rebind.
     */
    public int progressColor;

    public TrainingSessionsBindingBase(Object bindingComponent, View view, FrameLayout frameLoading, ProgressBar progressBar, RecyclerView recyclerView, SnackbarTrainingProgressBinding snackbarBinding, SwipeRefreshLayout swipeRefreshLayout) {
        // The included snackbar is the one locally observed field.
        super(bindingComponent, view, 1);
        this.frameLoading = frameLoading;
        this.progressBar = progressBar;
        this.recyclerTrainingSessions = recyclerView;
        this.snackbarBinding = snackbarBinding;
        this.swipeRefreshSessionList = swipeRefreshLayout;
    }

    /**
     * Nothing in this class reacts when progressColor is assigned directly. Any rebind has to be
     * triggered by a subclass's version of this method.
     */
    public abstract void setProgressColor(int color);
}
