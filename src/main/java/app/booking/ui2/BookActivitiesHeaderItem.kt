package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import com.proyecto.sportium.R

class BookActivitiesHeaderItem(
    private val onBookClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // Skips only when flags and 0x51 equals 16 and the composer is skipping.
        val skipping: Boolean = (flags and 0x51) == 16 && composer.skipping
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            // Title comes from a string resource, and clicking the header calls onBookClick.
            val data: SectionHeaderData =
                SectionHeaderData(
                    title = d1.g_2.i0(R.string.txt_book_activities_table, composer),
                    isVisibleIconRight = true,
                    onClick = onBookClick,
                    iconRight =
                        c1.z_2(
                            bx.n_2
                                .l(R.color.white, composer),
                        ),
                )
            SectionHeader(data, 0f, null, composer, 8, 6)
            // Drawn after the header, so the spacer always follows it.
            SectionSpacer(null, 0, 0f, composer, 0, 7)
        }
    }
}
