package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import detail.DetailCall
import kotlin.jvm.internal.Lambda

/** Re-invokes [DetailCall] with the captured arguments on recomposition. */
class DetailAltLambda(val changed: Int, val flags: Int, val color: Long, val modifier:
Modifier, val label: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Calls DetailCall with the captured arguments, setting the lowest bit of changed and passing
     * flags through unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        DetailCall(
            color = color,
            modifier = modifier,
            label = label,
            composer = composer,
            changed = changed or 1,
            flags = flags
        )
    }
}
