package settings

/** The signed-in member's data that the screens read. */
data class UserData(val isActiveScale: Boolean = false, val name: String = "", val urlAvatar: String? = null)
