package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class NotDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView sessionIcon;

  @NonNull
  public final TextView sessionText;

  private NotDataBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView sessionIcon, @NonNull TextView sessionText) {
    this.rootView = rootView;
    this.container = container;
    this.sessionIcon = sessionIcon;
    this.sessionText = sessionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static NotDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = R.id.session_icon;
    ImageView sessionIcon = ViewBindings.findChildViewById(rootView, id);
    if (sessionIcon == null) {
      break missingId;
    }

    id = R.id.session_text;
    TextView sessionText = ViewBindings.findChildViewById(rootView, id);
    if (sessionText == null) {
      break missingId;
    }

      return new NotDataBinding((FrameLayout) rootView, container, sessionIcon, sessionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
