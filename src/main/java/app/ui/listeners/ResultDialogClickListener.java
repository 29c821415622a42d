/*
 * Handles two unrelated dialog clicks chosen by kind. Kind 0 reports a fixed Satisfaction value to
 * the result data's optional satisfaction listener and then dismisses the result dialog. Any other
 * kind reads the three number pickers of a time picker binding, passes their values in order to
 * the time picker data's listener, and then dismisses the edit dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

import kf.TimePickerBinding;

public final class ResultDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final DialogFragment dialog;

    /**
     * Payload types are checked only by casts when clicked. For kind 0, first must be ResultData,
     * second a Satisfaction and dialog a ResultDialogFragment. For every other kind they must be
     * TimePickerData, TimePickerBinding and EditDialogFragment.
     */
    public ResultDialogClickListener(Object first, Object second, DialogFragment dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultData resultData = (ResultData) this.first;
                Satisfaction satisfaction = (Satisfaction) this.second;
                DialogFragment resultDialog = (ResultDialogFragment) this.dialog;
                ResultDialogFragment.SatisfactionListener satisfactionListener = resultData.getSatisfactionListener();
                if (satisfactionListener != null) {
                    satisfactionListener.onSatisfaction(satisfaction);
                }
                resultDialog.dismiss();
                return;
            default:
                TimePickerData timePickerData = (TimePickerData) this.first;
                TimePickerBinding timePickerBinding = (TimePickerBinding) this.second;
                DialogFragment editDialog = (EditDialogFragment) this.dialog;
                // The picker values are read at click time and passed in the order first, second,
                // third. The listener is called without a null check, so every TimePickerData used
                // here must carry one.
                timePickerData.listener.onTimeSelected(timePickerBinding.firstPicker.getValue(), timePickerBinding.secondPicker.getValue(), timePickerBinding.thirdPicker.getValue());
                // dismiss runs only after the time callback returns; an exception in the callback skips
                // it.
                editDialog.dismiss();
                return;
        }
    }
}
