/*
 * Exposes the workout details footer layout's five views that have ids as final fields, along with
 * a bindable position. It serves code that inflates the layout or binds a view already inflated.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind for
 * content_workout_details_footer. The overloads without a component use DataBindingUtil's default
 * one. Since setPosition is abstract, the instance returned is always a subclass that implements
 * it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.proyecto.sportium.R;

public abstract class ContentWorkoutDetailsFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hiddenPanel;

  @NonNull
  public final LinearLayout shownPanel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText etObservations;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Written by the subclass's setPosition and read back by getPosition. No view of this layout is
   * updated from it.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass passes the views in the order of its id table. _localFieldCount is the number of
   * observed fields, 0 here.
   */
  protected ContentWorkoutDetailsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hiddenPanel, LinearLayout shownPanel, TabLayout tabLayout, EditText etObservations, LinearLayout bottomPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenPanel = hiddenPanel;
    this.shownPanel = shownPanel;
    this.tabLayout = tabLayout;
    this.etObservations = etObservations;
    this.bottomPanel = bottomPanel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ContentWorkoutDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, whatever was set globally, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkoutDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_workout_details_footer and returns its binding. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ContentWorkoutDetailsFooterBinding>inflateInternal(inflater, R.layout.content_workout_details_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWorkoutDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkoutDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ContentWorkoutDetailsFooterBinding>inflateInternal(inflater, R.layout.content_workout_details_footer, null, false, component);
  }

  public static ContentWorkoutDetailsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWorkoutDetailsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast assumes the binding found for that
    // view is of this type.
    return (ContentWorkoutDetailsFooterBinding)bind(component, view, R.layout.content_workout_details_footer);
  }
}
