/*
 * Declares the abstract binding for the fragment_workout layout. It exposes the swipe-refresh
 * container, the exercise list, the no-results text and the finish button as final fields, plus
 * two int color variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_workout, and bind ends in ViewDataBinding.bind with the same layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setMainColor and setSecondaryColor so they can record the change. The getters only read the
 * protected fields.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.proyecto.sportium.R;

public abstract class FragmentWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout mSwipeShowWorkout;

  @NonNull
  public final RecyclerView mExercicesList;

  @NonNull
  public final TextView mNoResultsView;

  @NonNull
  public final Button mNavFinish;

  /**
   * Protected, so subclasses can read it. The public way to change it is setMainColor, which is
   * where FragmentWorkoutBindingImpl marks it dirty and schedules a rebind.
   */
  @Bindable
  protected int mMainColor;

  @Bindable
  protected int mSecondaryColor;

  /**
   * The four views arrive already resolved from the layout. FragmentWorkoutBindingImpl passes 0 as
   * _localFieldCount because it observes no objects.
   */
  protected FragmentWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout mSwipeShowWorkout, RecyclerView mExercicesList, TextView mNoResultsView, Button mNavFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwipeShowWorkout = mSwipeShowWorkout;
    this.mExercicesList = mExercicesList;
    this.mNoResultsView = mNoResultsView;
    this.mNavFinish = mNavFinish;
  }

  public abstract void setMainColor(int mainColor);

  public int getMainColor() {
    return mMainColor;
  }

  public abstract void setSecondaryColor(int secondaryColor);

  public int getSecondaryColor() {
    return mSecondaryColor;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, null, false, component);
  }

  public static FragmentWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutBinding)bind(component, view, R.layout.fragment_workout);
  }
}
