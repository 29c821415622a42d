package workout

class ClearFocusCallback(
	val focusManager: androidx.compose.ui.platform.SoftwareKeyboardController?,
	val keyboardController: androidx.compose.ui.focus.FocusManager
) : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit {

	override fun invoke(scope: androidx.compose.foundation.text.KeyboardActionScope) {
		// A null focusManager is skipped; the keyboard controller is still called.
		focusManager?.hide()
		keyboardController.clearFocus(true)
	}
}
