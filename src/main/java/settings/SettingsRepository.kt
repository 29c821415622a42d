package settings

/** The settings that the app's screens share. */
class SettingsRepository
