/*
 * Keeps the loaded account in memory, starting from an empty PersonalData. Each getConfig call
 * reads the centre data from the centre preferences.
 */
package viewmodel

import app.preferences.CenterPreferences
import com.zalnerix.common.entities.api.CenterData
import com.zalnerix.common.entities.api.settings.PersonalData

/** The signed-in member's account, as the settings loaded it from the server. */
class UserSession(private val centerPreferences: CenterPreferences) {
    var account = PersonalData()

    fun getUser() = account

    fun getConfig(): CenterData = centerPreferences.getCenterData()

    fun getUserEmail() = account.email
}
