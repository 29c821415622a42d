package permissions

/** The permissions the member granted to a screen (the camera and the images, for a photo). */
data class Permissions(val granted: List<String>)
