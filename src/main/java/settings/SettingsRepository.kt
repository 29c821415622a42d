/*
 * Builds settings objects from device and injected sources; settings and getSettings read the
 * default time zone anew on every call, so a zone change shows on the next read. user and
 * setupPublicProfile are plain mutable fields that other code writes.
 */
package settings

import android.content.Context
import com.proyecto.sportium.R
import customapp.CustomAppRepository
import com.zalnerix.center.CenterInfoUseCase
import java.util.TimeZone

/** Gives the app's settings: the device's time zone, the member, the centre, units and colours. */
class SettingsRepository(private val context: Context, private val centerInfoUseCase: CenterInfoUseCase) {
    /** The member as last read from the server. */
    var user = UserData()

    val colors = AppColors()

    /** Whether the member has set up their public profile (the success sheet accepted). */
    var setupPublicProfile = false

    fun isSetupPublicProfile() = setupPublicProfile

    val customAppRepository = CustomAppRepository(context)

    /**
     * Read once at construction, after customAppRepository above is built; swapping the two
     * declarations would dereference it while still null.
     */
    val theme = customAppRepository.theme

    @get:JvmName("currentSettings")
    val settings get() = getSettings()

    fun getSettings() = Settings(TimeZone.getDefault().id, theme)

    fun userData() = user

    fun centerData() = centerInfoUseCase()

    /** The booking settings: a signed-in member may book. */
    fun bookingSettings() = BookingSettings(canBook = app.preferences.LoginPreferences(context).getAccessToken().isNotEmpty())

    fun unitTexts() = UnitTexts(context.getString(R.string.txt_kilograms))
}
