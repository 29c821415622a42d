package app.video.ui

/**
 * Click handler that does nothing, given to the disabled validate button.
 */
object EmptyClickAction : () -> Unit {
    override fun invoke() {
        return
    }
}
