/*
 * Stores the member's centre in a private SharedPreferences file: the id as a plain string and the
 * centre data as Gson JSON. Each value is written in the background with apply and read back with
 * a default when missing.
 */
package app.preferences

import android.content.Context
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterData

/**
 * The member's centre: its id and the last centre data read from the server.
 */
class CenterPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns an empty string when no id was ever saved.
     */
    fun getCenterId(): String = preferences.getString(KEY_CENTER_ID, null) ?: ""

    fun saveCenterId(centerId: String) {
        preferences.edit().putString(KEY_CENTER_ID, centerId).apply()
    }

    /**
     * Before the first read from the server the centre has no permission enabled.
     */
    fun getCenterData(): CenterData =
        preferences.getString(KEY_CENTER_DATA, null)?.let { Gson().fromJson(it, CenterData::class.java) }
            ?: CenterData()

    fun saveCenterData(centerData: CenterData) {
        preferences.edit().putString(KEY_CENTER_DATA, Gson().toJson(centerData)).apply()
    }

    /**
     * Renaming the file or the keys makes values stored by earlier installs unreachable.
     */
    companion object {
        const val FILE_NAME = "center_preferences"
        const val KEY_CENTER_ID = "center_id"
        private const val KEY_CENTER_DATA = "center_data"
    }
}
