/*
 * Exposes the views of the shop product row layout as typed fields and inflates that layout into a
 * binding through DataBindingUtil. The fields are final and are set once by the constructor, which
 * the concrete binding calls after it has located the views.
 */
package productbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;

public abstract class ShopProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopProductImage;

  @NonNull
  public final TextView tvShopProductName;

  @NonNull
  public final TextView tvShopProductPrice;

  @NonNull
  public final TextView tvShopProductPriceBeforeDiscount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ShopProductItemBindingImpl passes 0.
   */
  protected ShopProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopProductImage, TextView tvShopProductName, TextView tvShopProductPrice,
      TextView tvShopProductPriceBeforeDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopProductImage = ivShopProductImage;
    this.tvShopProductName = tvShopProductName;
    this.tvShopProductPrice = tvShopProductPrice;
    this.tvShopProductPriceBeforeDiscount = tvShopProductPriceBeforeDiscount;
  }

  @NonNull
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_product_item and returns the binding for it;
    // attachToRoot has the meaning it has in LayoutInflater.
    return ViewDataBinding.<ShopProductItemBinding>inflateInternal(inflater, R.layout.shop_product_item, root, attachToRoot, component);
  }
}
