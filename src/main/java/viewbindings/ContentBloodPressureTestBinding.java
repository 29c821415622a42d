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
import app.healthtest.ui.HeaderAssistantView;
import com.proyecto.sportium.R;
import com.zalnerix.charts.LineChart;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import viewbindings.LegendBloodPressureBinding;

public final class ContentBloodPressureTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderAssistantView headerAssistant;

  @NonNull
  public final LineChart lineChartBloodPressureTest;

  @NonNull
  public final LegendBloodPressureBinding lyLegend;

  @NonNull
  public final TextView tvHealthTestNotData;

  @NonNull
  public final TextView tvHealthTestTitle;

  private ContentBloodPressureTestBinding(@NonNull LinearLayout rootView, @NonNull HeaderAssistantView headerAssistant, @NonNull LineChart lineChartBloodPressureTest, @NonNull LegendBloodPressureBinding lyLegend, @NonNull TextView tvHealthTestNotData, @NonNull TextView tvHealthTestTitle) {
    this.rootView = rootView;
    this.headerAssistant = headerAssistant;
    this.lineChartBloodPressureTest = lineChartBloodPressureTest;
    this.lyLegend = lyLegend;
    this.tvHealthTestNotData = tvHealthTestNotData;
    this.tvHealthTestTitle = tvHealthTestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ContentBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_blood_pressure_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBloodPressureTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.header_assistant;
    HeaderAssistantView headerAssistant = ViewBindings.findChildViewById(rootView, id);
    if (headerAssistant == null) {
      break missingId;
    }

    id = R.id.line_chart_blood_pressure_test;
    LineChart lineChartBloodPressureTest = ViewBindings.findChildViewById(rootView, id);
    if (lineChartBloodPressureTest == null) {
      break missingId;
    }

    id = R.id.ly_legend;
    View lyLegend = ViewBindings.findChildViewById(rootView, id);
    if (lyLegend == null) {
      break missingId;
    }
    LegendBloodPressureBinding binding_lyLegend = LegendBloodPressureBinding.bind(lyLegend);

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

      return new ContentBloodPressureTestBinding((LinearLayout) rootView, headerAssistant, lineChartBloodPressureTest, binding_lyLegend, tvHealthTestNotData, tvHealthTestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
