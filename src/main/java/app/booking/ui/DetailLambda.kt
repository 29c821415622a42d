package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import detail.DetailMember
import kotlin.jvm.internal.Lambda

/** Re-invokes [DetailMember] with the captured arguments on recomposition. */
class DetailLambda(val changed: Int, val flags: Int, val color: Long, val modifier:
Modifier, val label: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Calls DetailMember with the captured arguments, setting the lowest bit of changed and
     * passing flags through unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        DetailMember(
            color = color,
            modifier = modifier,
            label = label,
            composer = composer,
            changed = changed or 1,
            flags = flags
        )
    }
}
