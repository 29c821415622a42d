/*
 * Dismisses a result dialog after an optional callback chosen by kind. Kind 0 runs the
 * add-booking-calendar close listener, and any other kind reports option 0 to the option listener.
 * A null callback only skips ahead to the dismissal.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

public final class ResultOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultData resultData;
    public final ResultDialogFragment fragment;

    public ResultOptionClickListener(ResultData resultData, ResultDialogFragment fragment, int kind) {
        this.kind = kind;
        this.resultData = resultData;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultData calendarData = this.resultData;
                DialogFragment calendarDialog = this.fragment;
                // The calendar callback is looked up on the result data at click time, not at
                // construction.
                ResultDialogFragment.CloseListener calendarListener = calendarData.getAddBookingCalendarListener();
                if (calendarListener != null) {
                    calendarListener.onClose();
                }
                calendarDialog.dismiss();
                return;
            default:
                ResultData optionData = this.resultData;
                DialogFragment optionDialog = this.fragment;
                ResultDialogFragment.OptionListener listenerOption = optionData.getListenerOption();
                if (listenerOption != null) {
                    // Option 0 marks this button. The button and secondary listeners report 1 and
                    // 2 to the same option listener, which tells it which control was pressed.
                    listenerOption.onOption(0);
                }
                optionDialog.dismiss();
                return;
        }
    }
}
