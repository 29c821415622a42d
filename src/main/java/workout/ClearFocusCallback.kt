package workout

class ClearFocusCallback(
	val focusManager: androidx.compose.ui.platform.j2_2?,
	val keyboardController: a1.i_2
) : d0.n0_2.() -> Unit {

	override fun invoke(scope: d0.n0_2) {
		// A null focusManager is skipped; the keyboard controller is still called.
		focusManager?.a()
		keyboardController.b(true)
	}
}
