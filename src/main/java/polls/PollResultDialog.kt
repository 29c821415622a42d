/*
 * A DialogFragment subclass whose only member here is a compile-time constant.
 */
package polls

import androidx.fragment.app.DialogFragment

/** A poll's result; its close button tells the poll's data and closes (ActionClickListener case 4). */
class PollResultDialog : DialogFragment() {
    companion object {
        const val initMarker = 0
    }
}
