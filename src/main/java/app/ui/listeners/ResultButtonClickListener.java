/*
 * Closes a result dialog from a button press, with kind choosing the callback. Kind 0 runs the
 * optional first close listener and swallows any exception, and every other kind reports option 1
 * to the optional option listener. In both paths the callback runs before dismissal, and a null
 * callback just goes straight to the dismissal.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

public final class ResultButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultData resultData;
    public final ResultDialogFragment fragment;

    /**
     * Kind comes last in the argument list but selects the branch. Any value other than 0 takes
     * the option path.
     */
    public ResultButtonClickListener(ResultData resultData, ResultDialogFragment fragment, int kind) {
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
                // Any exception from listener1 or dismiss is swallowed and the click ends quietly. If
                // listener1 throws, dismiss is never reached.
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
                    // Option 1 identifies this button to the shared option listener. The option
                    // and secondary listeners in this package report 0 and 2 to the same getter's
                    // listener.
                    listenerOption.onOption(1);
                }
                optionDialog.dismiss();
                return;
        }
    }
}
