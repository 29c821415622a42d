package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

/**
 * Same behaviour as SatisfactionClickListener: reports the satisfaction value fixed at
 * construction, then calls dismiss on the dialog.
 */
public final class SatisfactionOptionClickListener implements View.OnClickListener {
    public final ResultData resultData;
    public final Satisfaction satisfaction;
    public final ResultDialogFragment fragment;

    public SatisfactionOptionClickListener(ResultData resultData, Satisfaction satisfaction, ResultDialogFragment fragment) {
        this.resultData = resultData;
        this.satisfaction = satisfaction;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultData resultData = this.resultData;
        Satisfaction satisfaction = this.satisfaction;
        DialogFragment dialog = this.fragment;
        // A null satisfaction listener is tolerated. The click then only calls dismiss on the dialog.
        ResultDialogFragment.SatisfactionListener satisfactionListener = resultData.getSatisfactionListener();
        if (satisfactionListener != null) {
            satisfactionListener.onSatisfaction(satisfaction);
        }
        dialog.dismiss();
    }
}
