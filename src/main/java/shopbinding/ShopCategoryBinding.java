package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.proyecto.sportium.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIntakeArrow;

  @NonNull
  public final LinearLayout contentSubfilterShopCategory;

  private ShopCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivItemIntakeArrow, @NonNull LinearLayout contentSubfilterShopCategory) {
    this.rootView = rootView;
    this.ivItemIntakeArrow = ivItemIntakeArrow;
    this.contentSubfilterShopCategory = contentSubfilterShopCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.iv_item_intake_arrow;
    AppCompatImageView ivItemIntakeArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivItemIntakeArrow == null) {
      break missingId;
    }

    id = R.id.content_subfilter_shop_category;
    LinearLayout contentSubfilterShopCategory = ViewBindings.findChildViewById(rootView, id);
    if (contentSubfilterShopCategory == null) {
      break missingId;
    }

      return new ShopCategoryBinding((LinearLayout) rootView, ivItemIntakeArrow, contentSubfilterShopCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
