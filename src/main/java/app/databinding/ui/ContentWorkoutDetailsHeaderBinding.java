/*
 * Exposes the workout details header layout's title, exercise image, exercise name and execution
 * type views as final fields, along with a bindable position. It serves callers that inflate the
 * layout or bind one already inflated. The factories all reach ViewDataBinding's inflateInternal
 * or bind for content_workout_details_header, with DataBindingUtil's default component unless one
 * is passed. setPosition is abstract, so any instance returned is a subclass that supplies it.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.proyecto.sportium.R;

public abstract class ContentWorkoutDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWorkoutTitle;

  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final TextView tvExerciseName;

  @NonNull
  public final TextView tvExecutionType;

  /**
   * Written by the subclass's setPosition and returned by getPosition. No header view is updated
   * from it.
   */
  @Bindable
  protected int mPosition;

  /**
   * The four views arrive in the order of the subclass's id table. _localFieldCount counts
   * observed fields and is 0 here.
   */
  protected ContentWorkoutDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWorkoutTitle, ImageView ivExercise, TextView tvExerciseName, TextView tvExecutionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWorkoutTitle = tvWorkoutTitle;
    this.ivExercise = ivExercise;
    this.tvExerciseName = tvExerciseName;
    this.tvExecutionType = tvExecutionType;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ContentWorkoutDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkoutDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_workout_details_header and returns its binding. With attachToRoot false,
    // root is used only for layout params.
    return ViewDataBinding.<ContentWorkoutDetailsHeaderBinding>inflateInternal(inflater, R.layout.content_workout_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWorkoutDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkoutDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<ContentWorkoutDetailsHeaderBinding>inflateInternal(inflater, R.layout.content_workout_details_header, null, false, component);
  }

  public static ContentWorkoutDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWorkoutDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the binding found for it is
    // this type.
    return (ContentWorkoutDetailsHeaderBinding)bind(component, view, R.layout.content_workout_details_header);
  }
}
