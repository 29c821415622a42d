/*
 * Lets a centre list report its current choice to whoever hosts it.
 */
package centerlist

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** Told of the centre chosen in a list; null when the choice is undone. */
interface CenterSelectionListener {
    fun onCenterSelected(centersToRegisterItem: CentersToRegisterItem?)
}
