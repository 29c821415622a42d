/*
 * A fun interface, so a lambda can supply the list.
 */
package solverel

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** Gives the centre picker the centres to choose from (those the server listed for the sign-up). */
fun interface CenterLoader {
    fun loadCenters(): List<CentersToRegisterItem>
}
