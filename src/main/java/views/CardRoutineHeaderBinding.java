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
import com.zalnerix.common.ui.ToolbarComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CardRoutineHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView imageTraining;

  @NonNull
  public final TextView descriptionText;

  private CardRoutineHeaderBinding(@NonNull FrameLayout rootView, @NonNull ToolbarComponent toolbar, @NonNull TextView titleText, @NonNull LinearLayout mainView, @NonNull ImageView imageTraining, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.mainView = mainView;
    this.imageTraining = imageTraining;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRoutineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRoutineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static CardRoutineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_routine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRoutineHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.toolbar;
    ToolbarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = R.id.main_view;
    LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
    if (mainView == null) {
      break missingId;
    }

    id = R.id.image_training;
    ImageView imageTraining = ViewBindings.findChildViewById(rootView, id);
    if (imageTraining == null) {
      break missingId;
    }

    id = R.id.description_text;
    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
    if (descriptionText == null) {
      break missingId;
    }

      return new CardRoutineHeaderBinding((FrameLayout) rootView, toolbar, titleText, mainView, imageTraining, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
