package app.timer

import androidx.compose.runtime.Composer
import app.error.ErrorContent

internal class ErrorContentLambda(
    val message: String,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 on the stored changed value before passing it on.
        ErrorContent(changed or 1, composer, message)
    }
}
