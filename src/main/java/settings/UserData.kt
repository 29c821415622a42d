package settings

/** The signed-in member's data that the screens read. */
data class UserData(val isActiveScale: Boolean = false)
