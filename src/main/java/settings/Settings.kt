package settings

/**
 * The app's settings that the screens read: the centre's theme.
 */
class Settings(val theme: Theme)
