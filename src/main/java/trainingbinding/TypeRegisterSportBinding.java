package trainingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.proyecto.sportium.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import trainingbinding.OptionRadioBinding;

public final class TypeRegisterSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionRadioBinding optionSport;

  @NonNull
  public final OptionRadioBinding optionOther;

  @NonNull
  public final Button btnContinue;

  private TypeRegisterSportBinding(@NonNull LinearLayout rootView, @NonNull OptionRadioBinding optionSport, @NonNull OptionRadioBinding optionOther, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.optionSport = optionSport;
    this.optionOther = optionOther;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeRegisterSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeRegisterSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TypeRegisterSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_register_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeRegisterSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.option_sport;
    View optionSport = ViewBindings.findChildViewById(rootView, id);
    if (optionSport == null) {
      break missingId;
    }
    OptionRadioBinding binding_optionSport = OptionRadioBinding.bind(optionSport);

    id = R.id.option_other;
    View optionOther = ViewBindings.findChildViewById(rootView, id);
    if (optionOther == null) {
      break missingId;
    }
    OptionRadioBinding binding_optionOther = OptionRadioBinding.bind(optionOther);

    id = R.id.btn_continue;
    Button btnContinue = ViewBindings.findChildViewById(rootView, id);
    if (btnContinue == null) {
      break missingId;
    }

      return new TypeRegisterSportBinding((LinearLayout) rootView, binding_optionSport, binding_optionOther, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
