package app.booking.ui2

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleActionContent(
    private val onClick: () -> Unit,
    private val contentFlags: Int,
    private val schedule: Schedule,
    private val textColor: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when flags and 0xb equals 2 and the composer is skipping.
        val skipping: Boolean = (flags and 0xb) == 2 && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            f0.i2_2.a(
                onClick,
                null,
                false,
                null,
                a5.m_2.F(composer, 1980756870, ScheduleActionText(schedule, textColor, contentFlags)),
                composer,
                (contentFlags shr 27) and 0xe or 0x6000,
                14
            )
        }
    }
}
