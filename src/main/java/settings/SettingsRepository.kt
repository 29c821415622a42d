package settings

import android.content.Context
import customapp.CustomAppRepository

/**
 * The member's app settings: the centre's customisation and the settings the screens read.
 */
class SettingsRepository(context: Context) {
    val customAppRepository = CustomAppRepository(context)
    val settings = Settings(customAppRepository.theme)
}
