/*
 * Rebuilds SeeWorkoutActivityArgs from a Bundle. workoutId and destination are required, and a
 * missing one throws IllegalArgumentException, as does a workoutId stored as null. The three
 * boolean flags fall back to defaults when their keys are absent.
 */
package navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeWorkoutActivityArgs(
    val workoutId: String,
    val destination: Int,
    val finalizeAvailable: Boolean = true,
    val isActiveEvent: Boolean = true,
    val reassignActiveTraining: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeWorkoutActivityArgs {
            bundle.setClassLoader(SeeWorkoutActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("workoutId")) {
                throw IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the containsKey test and is rejected
            // here.
            val workoutId = bundle.getString("workoutId") ?: throw IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            // getInt cannot yield null, so only a missing key is rejected; a key holding a non-Int
            // value reads as 0.
            val destination = bundle.getInt("destination")
            // These fallbacks mirror the constructor defaults: finalizeAvailable and isActiveEvent
            // default to true and reassignActiveTraining to false. Changing one side without the
            // other makes Bundle-built args differ from directly constructed ones.
            val finalizeAvailable = if (bundle.containsKey("finalizeAvailable")) {
                bundle.getBoolean("finalizeAvailable")
            } else {
                true
            }

            val isActiveEvent = if (bundle.containsKey("isActiveEvent")) {
                bundle.getBoolean("isActiveEvent")
            } else {
                true
            }

            val reassignActiveTraining = if (bundle.containsKey("reassignActiveTraining")) {
                bundle.getBoolean("reassignActiveTraining")
            } else {
                false
            }
            return SeeWorkoutActivityArgs(
                workoutId,
                destination,
                finalizeAvailable,
                isActiveEvent,
                reassignActiveTraining
            )
        }
    }
}
