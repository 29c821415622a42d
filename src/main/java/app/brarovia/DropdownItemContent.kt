package app.brarovia

import f0.m8_2
import kotlin.jvm.internal.Lambda

// File: DropdownItemContent.kt
class DropdownItemContent(
    val text: String,
    val changed: Int
) : Lambda<Unit>(3), Function3<w.f1_2, m0.g_2, Int, Unit> {

    /**
     * The text flags move bits 4–6 of changed down to bits 1–3. For example, changed = 0x30 gives
     * 0x6.
     */
    override fun invoke(
        item: w.f1_2,
        composer: m0.g_2,
        flags: Int
    ) {
        if ((flags and 0x51) == 16 && composer.r()) {
            composer.w()
        } else {
            m8_2.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                (changed shr 3) and 0xe,
                0,
                65534
            )
        }
    }
}
