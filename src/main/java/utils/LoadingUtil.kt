/*
 * Shows and removes a non-cancelable progress dialog through the given FragmentManager and finds
 * it again by a fixed tag. displayLoading adds at most one dialog and disableLoading dismisses
 * whichever one is there. show and hide are aliases for these two.
 */
package utils

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A progress spinner over the screen, in the screen's colour, while a call is under way. */
class LoadingUtil(private val fragmentManager: FragmentManager, private val color: Int) {
    class LoadingDialog : DialogFragment() {
        /**
         * Copied from the LoadingUtil's colour in displayLoading and used to tint the spinner.
         */
        var color = 0

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ProgressBar(inflater.context).apply { indeterminateTintList = ColorStateList.valueOf(color) }
    }

    fun displayLoading() {
        // The call is skipped once state is saved, because committing a show then throws. It is
        // also skipped when a dialog with the tag already exists, so repeated calls do not stack a
        // second spinner.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        LoadingDialog().apply { color = this@LoadingUtil.color; isCancelable = false }.show(fragmentManager, TAG)
    }

    fun disableLoading() {
        // Also skipped after state is saved, so a dialog that is up at that point stays until a
        // later call.
        if (fragmentManager.isStateSaved) return
        (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
    }

    /** The calendar session's names for the same two. */
    fun show() = displayLoading()

    fun hide() = disableLoading()

    private companion object {
        const val TAG = "LOADING_DIALOG"
    }
}
