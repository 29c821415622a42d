package settings

import customization.CustomAppRepository

/** The app's settings; the screens read the centre's customisation from it. */
class SettingsRepository(val customAppRepository: CustomAppRepository)
