/*
 * Lists dialog actions; CLOSE is its only value.
 */
package dialogs

/** What the user does with a dialog. */
enum class DialogAction {
    CLOSE
}
