/*
 * Reads the member's centre id from CenterPreferences on every call and keeps no copy of its own.
 */
package repositories

import app.preferences.CenterPreferences

/** The member's centre, as the booking detail reads it. */
class CentersRepository(private val centerPreferences: CenterPreferences) {
    fun getCenterId(): String = centerPreferences.getCenterId()
}
