/*
 * Lists the two inbox tabs: the general inbox and professionals.
 */
package app.inbox

enum class InboxTab {
    INBOX,
    PROFESSIONALS,
}
