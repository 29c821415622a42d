package repositories

import app.preferences.LoginPreferences

/** The member's session, as the booking detail reads it. */
class LoginRepository(private val loginPreferences: LoginPreferences) {
    /** The session's access token. */
    fun getAccessToken(): String = loginPreferences.getAccessToken()
}
