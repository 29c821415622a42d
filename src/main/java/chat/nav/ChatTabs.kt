/*
 * Holds the chat home tab route that ChatNavHost starts on.
 */
package chat.nav

import routes.NavRoute

object ChatTabs {
    val chatHomeTab = NavRoute(6, "tabChatHome", null)
}
