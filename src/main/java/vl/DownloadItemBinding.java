package vl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final Button typeButton;

  private DownloadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvObservation, @NonNull Button typeButton) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvObservation = tvObservation;
    this.typeButton = typeButton;
  }

  /** The layout's data variable: the type of the list that shows the row. */
  private int viewType;

  public void setViewType(int viewType) {
    this.viewType = viewType;
  }

  public int getViewType() {
    return viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resource_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.tv_date;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      break missingId;
    }

    id = R.id.tv_observation;
    TextView tvObservation = ViewBindings.findChildViewById(rootView, id);
    if (tvObservation == null) {
      break missingId;
    }

    id = R.id.type_button;
    Button typeButton = ViewBindings.findChildViewById(rootView, id);
    if (typeButton == null) {
      break missingId;
    }

      return new DownloadItemBinding((LinearLayout) rootView, tvDate, tvObservation, typeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
