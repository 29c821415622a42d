/*
 * A DialogFragment subclass carrying one public constant, REQUEST_CODE, which can be read without
 * an instance.
 */
package qk

import androidx.fragment.app.DialogFragment

/** The poll dialog; only what its skip button reads is here, the poll itself is its area's. */
class PollDialogFragment : DialogFragment() {
    companion object {
        const val REQUEST_CODE = 1003
    }
}
