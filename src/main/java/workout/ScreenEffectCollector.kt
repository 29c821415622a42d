package workout

class ScreenEffectCollector(val scaffoldState: androidx.compose.material.ModalBottomSheetState) {

    /**
     * Suspends for as long as scaffoldState.hide() does, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        scaffoldState.hide()
    }
}
