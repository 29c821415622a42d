/*
 * Rebuilds the booking screen's navigation arguments from a Bundle, requiring a non-null
 * AccessToWorkout under the "accessToWorkout" key. fromBundle runs its checks in order: the key
 * must be present, the type must be able to travel in a Bundle, and the stored value must not be
 * null. It throws on the first check that fails.
 */
package navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import java.io.Serializable

data class BookingWorkoutActivityArgs(
    val accessToWorkout: AccessToWorkout
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingWorkoutActivityArgs {
            // The class loader is set before reading so that the stored custom object can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(BookingWorkoutActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("accessToWorkout")) {
                throw IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AccessToWorkout::class.java)
                && !Serializable::class.java.isAssignableFrom(
                    AccessToWorkout::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    AccessToWorkout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected here instead.
            val accessToWorkout = bundle.get("accessToWorkout") as AccessToWorkout?
                ?: throw IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.")
            return BookingWorkoutActivityArgs(accessToWorkout)
        }
    }
}
