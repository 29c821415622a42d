package settings

/** The app's settings: the time zone dates are shown in, by its IANA name, and the centre's theme. */
class Settings(val timeZoneByIana: String, val theme: Theme)
