/*
 * MainButton enables its Button only for ENABLED, and DISABLED greys it out.
 */
package components

/** Whether a button can be pressed. */
enum class ButtonState {
    ENABLED, DISABLED
}
