/*
 * Callback for a chosen download, given that download's URL string.
 */
package app.healthtest.ui

interface DownloadSelectionListener {
    fun onDownloadSelected(url: String)
}
