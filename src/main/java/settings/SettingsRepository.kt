package settings

import java.util.TimeZone

/** Gives the app's settings; the time zone is the device's. */
class SettingsRepository {
    fun getSettings() = Settings(TimeZone.getDefault().id)
}
