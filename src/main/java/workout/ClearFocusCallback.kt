package workout

class ClearFocusCallback(
	val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
	val focusManager: androidx.compose.ui.focus.FocusManager
) : (androidx.compose.foundation.text.KeyboardActionScope) -> Unit {

	override fun invoke(scope: androidx.compose.foundation.text.KeyboardActionScope) {
		// A null keyboardController is skipped; the focus manager is still called.
		keyboardController?.hide()
		focusManager.clearFocus(true)
	}
}
