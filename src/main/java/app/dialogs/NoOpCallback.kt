/*
 * Defines a single shared function object that does nothing when invoked.
 */
package app.dialogs

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
