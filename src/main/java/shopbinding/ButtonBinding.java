/*
 * Binds the button layout, exposing its two included shop_product_item layouts as productLeft and
 * productRight. inflate goes through ViewDataBinding.inflateInternal with R.layout.button, which
 * creates the concrete binding for that layout. The constructor registers both children as
 * contained bindings so they follow this one.
 */
package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;
import productbinding.ShopProductItemBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final ShopProductItemBinding productLeft;

  @NonNull
  public final ShopProductItemBinding productRight;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopProductItemBinding productLeft, ShopProductItemBinding productRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLeft = productLeft;
    // setContainedBinding ties the child to this binding, so it gets the same lifecycle owner and
    // rebinds with it.
    setContainedBinding(this.productLeft);
    this.productRight = productRight;
    setContainedBinding(this.productRight);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.button, root, attachToRoot, component);
  }
}
