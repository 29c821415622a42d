package app.video.ui

/**
 * Callback that does nothing, given to the already-validated disabled button.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        return
    }
}
