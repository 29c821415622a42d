/*
 * Carries the session and its done and total series between screens, writing them to a Bundle in
 * toBundle and reading them back in fromBundle under the same three keys.
 */
package calendarnav

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar

/** The calendar session screen's navigation arguments, as Safe Args writes them: the day's session and its exercises done of all. */
data class WorkoutArgs(val session: RoutineCalendar.Session, val doneSeries: Int, val totalSeries: Int) : NavArgs {
    fun toBundle() = bundleOf("session" to session, "doneSeries" to doneSeries, "totalSeries" to totalSeries)

    companion object {
        // Throws if the bundle holds no session; missing counts read back as 0.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WorkoutArgs(
            BundleCompat.getParcelable(bundle, "session", RoutineCalendar.Session::class.java)!!,
            bundle.getInt("doneSeries"), bundle.getInt("totalSeries")
        )
    }
}
