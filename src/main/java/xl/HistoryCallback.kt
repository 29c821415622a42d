/*
 * The host implements these so the history UI can close or navigate.
 */
package xl

/** What the weighing history's rows and buttons ask of its screen. */
interface HistoryCallback {
    fun closeHostActivity()
    fun onDetailTypeSelected(type: Any)
    fun navigateBackToSettings()
}
