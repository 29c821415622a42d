package settings

/** The app's settings: the time zone dates are shown in, by its IANA name. */
class Settings(val timeZoneByIana: String)
