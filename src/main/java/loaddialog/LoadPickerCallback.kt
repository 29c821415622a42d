/*
 * A single callback that receives the load percentage, from 0 to 100, chosen in the load dialog.
 */
package loaddialog

/** Receives the load percentage picked. */
interface LoadPickerCallback {
    fun onLoadSelected(value: Int)
}
