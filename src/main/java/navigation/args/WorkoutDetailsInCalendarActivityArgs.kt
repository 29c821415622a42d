/*
 * Rebuilds WorkoutDetailsInCalendarActivityArgs from a Bundle, throwing IllegalArgumentException
 * when "workoutId" is missing or holds null.
 */
package navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkoutDetailsInCalendarActivityArgs(
    val workoutId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailsInCalendarActivityArgs {
            bundle.setClassLoader(WorkoutDetailsInCalendarActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("workoutId")) {
                throw IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked first, so a missing key and a stored null produce different
            // error messages.
            val workoutId = bundle.getString("workoutId")
                ?: throw IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.")
            return WorkoutDetailsInCalendarActivityArgs(workoutId)
        }
    }
}
