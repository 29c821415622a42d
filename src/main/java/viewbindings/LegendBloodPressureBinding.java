package viewbindings;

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

public final class LegendBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystoticValue;

  @NonNull
  public final TextView tvDiastoticValue;

  @NonNull
  public final TextView tvPulseValue;

  private LegendBloodPressureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSystoticValue, @NonNull TextView tvDiastoticValue, @NonNull TextView tvPulseValue) {
    this.rootView = rootView;
    this.tvSystoticValue = tvSystoticValue;
    this.tvDiastoticValue = tvDiastoticValue;
    this.tvPulseValue = tvPulseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static LegendBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legend_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.tv_systotic_value;
    TextView tvSystoticValue = ViewBindings.findChildViewById(rootView, id);
    if (tvSystoticValue == null) {
      break missingId;
    }

    id = R.id.tv_diastotic_value;
    TextView tvDiastoticValue = ViewBindings.findChildViewById(rootView, id);
    if (tvDiastoticValue == null) {
      break missingId;
    }

    id = R.id.tv_pulse_value;
    TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
    if (tvPulseValue == null) {
      break missingId;
    }

      return new LegendBloodPressureBinding((LinearLayout) rootView, tvSystoticValue, tvDiastoticValue, tvPulseValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
