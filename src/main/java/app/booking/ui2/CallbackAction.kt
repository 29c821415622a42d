/*
 * Adapts a plain lambda to Function0 by forwarding invoke.
 */
package app.booking.ui2

class CallbackAction (
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
