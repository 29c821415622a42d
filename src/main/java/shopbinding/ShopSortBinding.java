package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.proyecto.sportium.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSortFor;

  private ShopSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSortFor) {
    this.rootView = rootView;
    this.tvSortFor = tvSortFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.tv_sort_for;
    TextView tvSortFor = ViewBindings.findChildViewById(rootView, id);
    if (tvSortFor == null) {
      break missingId;
    }

      return new ShopSortBinding((LinearLayout) rootView, tvSortFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
