/*
 * One method that switches a control between usable and unusable.
 */
package dialogs

/** A control that can be turned on and off. */
interface Enableable {
    fun setEnabled(enabled: Boolean)
}
