package app.video.ui

/**
 * Accepts a tab index and ignores it, so tab clicks have no effect.
 */
object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(index: Int) {
        return
    }
}
