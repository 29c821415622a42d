/*
 * Two Context extensions, each building a ResultDialogFragment with a single button and showing it
 * on the given FragmentManager. The title and button text are string resources resolved against
 * the receiving Context. The button's CloseListener forwards to the caller's lambda.
 */
package com.zalnerix.training.trainingsession.fragment

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData

/** A message whose one button ([buttonRes], else "Retry") runs [onRetry]. */
fun Context.retryDialog(fragmentManager: FragmentManager, color: Int, @StringRes messageRes: Int, @StringRes buttonRes: Int?, onRetry: () -> Unit) {
    ResultDialogFragment().apply {
        // The dialog's content is set on the new instance before show is called.
        data_ = ResultData(
            title = this@retryDialog.getString(messageRes),
            textButton1 = this@retryDialog.getString(buttonRes ?: R.string.txt_training_retry),
            listener1 = object : ResultDialogFragment.CloseListener {
                override fun onClose() = onRetry()
            }
        )
    }.show(fragmentManager, "RETRY_DIALOG")
}

/** The error of an action; closing it runs [onDismiss]. */
fun Context.errorDialog(fragmentManager: FragmentManager, color: Int, @DrawableRes iconRes: Int, onDismiss: () -> Unit) {
    ResultDialogFragment().apply {
        // This dialog is marked with the ERROR level. The retry dialog leaves the level at
        // ResultData's default.
        data_ = ResultData(
            title = this@errorDialog.getString(R.string.txt_training_error),
            level = LevelResultScreen.ERROR,
            textButton1 = this@errorDialog.getString(R.string.txt_ok),
            listener1 = object : ResultDialogFragment.CloseListener {
                override fun onClose() = onDismiss()
            }
        )
    }.show(fragmentManager, "ERROR_DIALOG")
}
