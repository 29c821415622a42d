/*
 * Keeps the access token in a private SharedPreferences file; reads return an empty string when no
 * token is stored.
 */
package app.preferences

import android.content.Context

/**
 * The signed-in member's session, kept in the app's private preferences.
 */
class LoginPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getAccessToken(): String = preferences.getString(KEY_ACCESS_TOKEN, null) ?: ""

    /** The session that the sign-up (or sign-in) gives the member. */
    fun saveAccessToken(token: String) {
        // apply makes the token visible to later reads at once but writes the file in the
        // background.
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply()
    }

    companion object {
        const val FILE_NAME = "login_preferences"
        const val KEY_ACCESS_TOKEN = "access_token"
    }
}
