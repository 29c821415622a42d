/*
 * Typed access to the centre picker layout: its confirm button, list, search field and limits
 * text, plus two bindable ints, a minimum and a maximum. inflate builds it from the layout with
 * the library's default component. A subclass supplies the setters, and the getters only read the
 * fields those setters write.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.R;

/** Binding of layout/fragment_sign_up_selector_center (the centre picker): generated form. */
public abstract class SignUpCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvLimits;

  /**
   * Read by getMinValue and written by the subclass's setter; it is 0 until then.
   */
  @Bindable
  protected int mMinValue;

  @Bindable
  protected int mMaxValue;

  protected SignUpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, RecyclerView recyclerView, EditText searchEditText, TextView tvLimits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.tvLimits = tvLimits;
  }

  public abstract void setMinValue(int minValue);

  public int getMinValue() {
    return mMinValue;
  }

  public abstract void setMaxValue(int maxValue);

  public int getMaxValue() {
    return mMaxValue;
  }

  @NonNull
  public static SignUpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, the parent only lends layout parameters; the fields come from
    // the inflated views.
    return ViewDataBinding.<SignUpCenterBinding>inflateInternal(inflater, R.layout.fragment_sign_up_selector_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
