package vl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.healthtest.ui.HeaderAssistantView;
import com.proyecto.sportium.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HeaderTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderAssistantView headerAssistant;

  @NonNull
  public final TextView tvHealthTestNotData;

  @NonNull
  public final TextView tvHealthTestTitle;

  private HeaderTestBinding(@NonNull LinearLayout rootView, @NonNull HeaderAssistantView headerAssistant, @NonNull TextView tvHealthTestNotData, @NonNull TextView tvHealthTestTitle) {
    this.rootView = rootView;
    this.headerAssistant = headerAssistant;
    this.tvHealthTestNotData = tvHealthTestNotData;
    this.tvHealthTestTitle = tvHealthTestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static HeaderTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.header_assistant;
    HeaderAssistantView headerAssistant = ViewBindings.findChildViewById(rootView, id);
    if (headerAssistant == null) {
      break missingId;
    }

    id = R.id.tv_health_test_not_data;
    TextView tvHealthTestNotData = ViewBindings.findChildViewById(rootView, id);
    if (tvHealthTestNotData == null) {
      break missingId;
    }

    id = R.id.tv_health_test_title;
    TextView tvHealthTestTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHealthTestTitle == null) {
      break missingId;
    }

      return new HeaderTestBinding((LinearLayout) rootView, headerAssistant, tvHealthTestNotData, tvHealthTestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
