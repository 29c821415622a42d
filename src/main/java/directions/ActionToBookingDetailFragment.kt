/*
 * Navigation directions that carry the induction config to the booking detail destination.
 */
package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData

/** From a diary induction task to the booking detail. */
class ActionToBookingDetailFragment(val configData: InductionAssistantConfigData) : NavDirections {
    override val actionId: Int = R.id.action_to_booking_detail_fragment
    /**
     * Rebuilt on each read; the key configData must match the destination's argument name.
     */
    override val arguments: Bundle
        get() = bundleOf("configData" to configData)
}
