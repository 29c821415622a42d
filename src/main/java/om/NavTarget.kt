/*
 * Gives each home tab the route string it exposes through Screen; the strings must stay distinct.
 */
package om

import yn.Screen

/**
 * The home tabs that the app navigates to; CENTER is the start tab.
 */
enum class NavTarget(override val route: String) : Screen {
    CENTER("tabCenter"),
    SHOP("tabShop"),
    CONTACT("tabContact"),
    CHAT("tabChat"),
    PROFILE("tabProfile")
}
