/*
 * Reports the satisfaction value fixed at construction to the result data's optional satisfaction
 * listener, then dismisses the dialog, so every click on one instance sends the same value.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

public final class SatisfactionClickListener implements View.OnClickListener {
    public final ResultData resultData;
    public final Satisfaction satisfaction;
    public final ResultDialogFragment fragment;

    /**
     * The listener is not read here. It is fetched from resultData each time the view is clicked.
     */
    public SatisfactionClickListener(ResultData resultData, Satisfaction satisfaction, ResultDialogFragment fragment) {
        this.resultData = resultData;
        this.satisfaction = satisfaction;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultData resultData = this.resultData;
        Satisfaction satisfaction = this.satisfaction;
        DialogFragment dialog = this.fragment;
        // With no satisfaction listener set, the click only calls dismiss on the dialog.
        ResultDialogFragment.SatisfactionListener satisfactionListener = resultData.getSatisfactionListener();
        if (satisfactionListener != null) {
            satisfactionListener.onSatisfaction(satisfaction);
        }
        dialog.dismiss();
    }
}
