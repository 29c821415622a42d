/*
 * Click handler that checks a radio button at once, then runs a DeferredAction 400 ms later on the
 * main looper. The DeferredAction is built from the stored position, the constant 1 and the
 * selector listener.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

import tasks.DeferredAction;

public final class RadioButtonClickListener implements View.OnClickListener {
    public final RadioButton radioButton;
    public final SingleSelectorAdapter.Listener listener;
    public final int position;

    public RadioButtonClickListener(RadioButton radioButton, SingleSelectorAdapter.Listener listener, int position) {
        this.radioButton = radioButton;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Throws if the radio button is null, before anything is checked or posted.
        Intrinsics.checkNotNullParameter(radioButton, "$rbSingleSelector");
        radioButton.setChecked(true);
        new Handler(Looper.getMainLooper())
                .postDelayed(new DeferredAction(position, 1, listener), 400);
    }
}
