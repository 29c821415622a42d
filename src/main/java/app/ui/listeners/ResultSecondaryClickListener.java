/*
 * Closes a result dialog from its secondary control, with kind choosing the callback. Kind 0 runs
 * the optional first close listener and swallows any exception, and any other kind reports option
 * 2 to the option listener. The callback always comes before the dismissal, and a null callback
 * skips straight to it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

public final class ResultSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultData resultData;
    public final ResultDialogFragment fragment;

    /**
     * Kind is the last argument and selects the branch. Zero takes the guarded close path and
     * every other value takes the option path.
     */
    public ResultSecondaryClickListener(ResultData resultData, ResultDialogFragment fragment, int kind) {
        this.kind = kind;
        this.resultData = resultData;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultData listenerData = this.resultData;
                DialogFragment listenerDialog = this.fragment;
                // Exceptions from listener1 or dismiss are swallowed. If listener1 throws, dismiss on the
                // dialog is skipped.
                try {
                    ResultDialogFragment.CloseListener listener1 = listenerData.getListener1();
                    if (listener1 != null) {
                        listener1.onClose();
                    }
                    listenerDialog.dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ResultData optionData = this.resultData;
                DialogFragment optionDialog = this.fragment;
                ResultDialogFragment.OptionListener listenerOption = optionData.getListenerOption();
                if (listenerOption != null) {
                    // Option 2 marks this control. The option and button listeners report 0 and 1
                    // for their own buttons.
                    listenerOption.onOption(2);
                }
                optionDialog.dismiss();
                return;
        }
    }
}
