package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

/**
 * Close button of a result dialog. Kind 0 runs the close action and any other kind runs listener1.
 */
public final class ResultCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultData resultData;
    public final ResultDialogFragment fragment;

    public ResultCloseClickListener(ResultData resultData, ResultDialogFragment fragment, int kind) {
        this.kind = kind;
        this.resultData = resultData;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultData closeData = this.resultData;
                DialogFragment closeDialog = this.fragment;
                // A missing close action only skips the callback; dismiss is still called on the
                // dialog.
                ResultDialogFragment.CloseListener closeAction = closeData.getCloseAction();
                if (closeAction != null) {
                    closeAction.onClose();
                }
                closeDialog.dismiss();
                return;
            default:
                ResultData listenerData = this.resultData;
                DialogFragment listenerDialog = this.fragment;
                // Same pattern as kind 0. When listener1 is null, the click only calls dismiss on the
                // dialog.
                ResultDialogFragment.CloseListener listener1 = listenerData.getListener1();
                if (listener1 != null) {
                    listener1.onClose();
                }
                listenerDialog.dismiss();
                return;
        }
    }
}
