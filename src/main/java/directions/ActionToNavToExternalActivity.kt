/*
 * Navigation directions that carry a BookingAction to the external booking destination.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/** From a diary service to its booking outside the diary. */
class ActionToNavToExternalActivity(val bookingAction: BookingAction) : NavDirections {
    override val actionId: Int = R.id.action_to_nav_to_external_activity
    /**
     * Rebuilt on each read; the key bookingAction must match the destination's argument name.
     */
    override val arguments: Bundle
        get() = bundleOf("bookingAction" to bookingAction)
}
