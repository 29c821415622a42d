package vl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RockportTestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTableTestInfoArrow;

  @NonNull
  public final LinearLayout layoutContentTable;

  @NonNull
  public final TextView tvRockportTestDate;

  @NonNull
  public final TextView tvRockportTestValue;

  private RockportTestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTableTestInfoArrow, @NonNull LinearLayout layoutContentTable, @NonNull TextView tvRockportTestDate, @NonNull TextView tvRockportTestValue) {
    this.rootView = rootView;
    this.ivTableTestInfoArrow = ivTableTestInfoArrow;
    this.layoutContentTable = layoutContentTable;
    this.tvRockportTestDate = tvRockportTestDate;
    this.tvRockportTestValue = tvRockportTestValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RockportTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RockportTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static RockportTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rockport_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RockportTestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.iv_table_test_info_arrow;
    ImageView ivTableTestInfoArrow = ViewBindings.findChildViewById(rootView, id);
    if (ivTableTestInfoArrow == null) {
      break missingId;
    }

    id = R.id.layout_content_table;
    LinearLayout layoutContentTable = ViewBindings.findChildViewById(rootView, id);
    if (layoutContentTable == null) {
      break missingId;
    }

    id = R.id.tv_rockport_test_date;
    TextView tvRockportTestDate = ViewBindings.findChildViewById(rootView, id);
    if (tvRockportTestDate == null) {
      break missingId;
    }

    id = R.id.tv_rockport_test_value;
    TextView tvRockportTestValue = ViewBindings.findChildViewById(rootView, id);
    if (tvRockportTestValue == null) {
      break missingId;
    }

      return new RockportTestItemBinding((LinearLayout) rootView, ivTableTestInfoArrow, layoutContentTable, tvRockportTestDate, tvRockportTestValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
