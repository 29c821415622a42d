/*
 * Filters a passed-in list of centres by name and publishes the matches as a SolveRelState on
 * LiveData. The limits are fixed values for callers to read; this class does not apply them.
 */
package signupviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import solverel.SolveRelState

/** The centre picker: its search over the centres listed, and its limits. */
class SignUpCenterViewModel : ViewModel() {

    /** A search needs min letters (fewer than that, only an empty one); the list shows at most max centres. */
    class Limits(val min: Int, val max: Int)
    class Settings(val limits: Limits)

    val settings = Settings(Limits(min = 4, max = 50))

    private val mutableState = MutableLiveData<SolveRelState?>()
    val state: LiveData<SolveRelState?> = mutableState

    /** The centres whose name holds the text (all of them for an empty text). */
    fun searchCenters(text: String, centers: List<com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem>) {
        // Trims the text and matches it case-insensitively, so " gym " keeps "City Gym" and blank
        // text keeps every centre. Because this sets value, it must run on the main thread.
        mutableState.value = SolveRelState(centers.filter { it.name.contains(text.trim(), ignoreCase = true) })
    }
}
