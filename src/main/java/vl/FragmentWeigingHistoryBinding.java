/*
 * Binding base for the weighing history layout: the final fields hold its views, and the bindable
 * mCenterData holds the centerData variable, read through getCenterData. Writing it is left to
 * setCenterData in the subclass. The inflate methods build the layout with no parent and return
 * the binding that ViewDataBinding creates for it.
 */
package vl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;

public abstract class FragmentWeigingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout currentInfoContainer;

  @NonNull
  public final TextView currentInfoCard;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView weigingHistoryRc;

  @NonNull
  public final Button nextToBodyFatAnalysisBtn;

  /**
   * Protected so the subclass's setter can store it before it notifies and rebinds.
   */
  @Bindable
  protected CenterData mCenterData;

  /**
   * The subclass passes 0 for _localFieldCount, as it watches no observable fields.
   */
  protected FragmentWeigingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout currentInfoContainer, TextView currentInfoCard, TextView errorTxt, ProgressBar progress,
      RecyclerView weigingHistoryRc, Button nextToBodyFatAnalysisBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentInfoContainer = currentInfoContainer;
    this.currentInfoCard = currentInfoCard;
    this.errorTxt = errorTxt;
    this.progress = progress;
    this.weigingHistoryRc = weigingHistoryRc;
    this.nextToBodyFatAnalysisBtn = nextToBodyFatAnalysisBtn;
  }

  public abstract void setCenterData(@Nullable CenterData centerData);

  @Nullable
  public CenterData getCenterData() {
    return mCenterData;
  }

  @NonNull
  public static FragmentWeigingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeigingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to
    // its hierarchy.
    return ViewDataBinding.<FragmentWeigingHistoryBinding>inflateInternal(inflater, R.layout.fragment_weiging_history, null, false, component);
  }
}
