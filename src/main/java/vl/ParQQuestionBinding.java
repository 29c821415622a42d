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
import com.proyecto.sportium.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ParQQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParqAnswer;

  @NonNull
  public final TextView tvParqQuestion;

  @NonNull
  public final TextView tvParqQuestionNumber;

  private ParQQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParqAnswer, @NonNull TextView tvParqQuestion, @NonNull TextView tvParqQuestionNumber) {
    this.rootView = rootView;
    this.tvParqAnswer = tvParqAnswer;
    this.tvParqQuestion = tvParqQuestion;
    this.tvParqQuestionNumber = tvParqQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParQQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParQQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ParQQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.par_q_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParQQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.tv_parq_answer;
    TextView tvParqAnswer = ViewBindings.findChildViewById(rootView, id);
    if (tvParqAnswer == null) {
      break missingId;
    }

    id = R.id.tv_parq_question;
    TextView tvParqQuestion = ViewBindings.findChildViewById(rootView, id);
    if (tvParqQuestion == null) {
      break missingId;
    }

    id = R.id.tv_parq_question_number;
    TextView tvParqQuestionNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvParqQuestionNumber == null) {
      break missingId;
    }

      return new ParQQuestionBinding((LinearLayout) rootView, tvParqAnswer, tvParqQuestion, tvParqQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
