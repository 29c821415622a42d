/*
 * Until the callback is assigned, the default lambda ignores any day passed to it.
 */
package sr

import androidx.fragment.app.Fragment

/** A day picker page: a tapped day is handed to onDaySelected. */
class DayFragment : Fragment() {
    @JvmField
    var onDaySelected: (String) -> Unit = {}

    companion object {
        const val REQUEST_CODE = 1004
    }
}
