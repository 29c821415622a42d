package icebreaker.viewmodel

/**
 * The public-profile form: the avatar (a stored BasicImage or a picked Uri), the name, the subtitle
 * (instagram) and description (tiktok) fields and the "show public profile" switch.
 */
data class IcebreakerFormState(
    val avatar: Any? = null,
    val name: String = "",
    val subtitle: String = "",
    val description: String = "",
    val isEnabled: Boolean = true,
    val publicName: String = ""
)
