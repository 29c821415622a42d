package workout

class ScreenEffectCollector(val scaffoldState: f0.q3_2) {

    /**
     * Suspends for as long as scaffoldState.i() does, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        scaffoldState.i()
    }
}
