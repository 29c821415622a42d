/*
 * Draws a schedule's heart icon: filled when the schedule is marked favorite, outlined otherwise,
 * tinted with the color given at construction.
 */
package app.booking.ui2

import com.zalnerix.common.entities.uimodel.booking.Schedule
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.proyecto.sportium.R

class FavoriteIconContent(
    private val schedule: Schedule,
    private val tint: Color
) {
    @Composable
    operator fun invoke() {
        // With contentDescription null, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(
                id = if (schedule.isFavorite) {
                    R.drawable.ic_filled_heart
                } else {
                    R.drawable.ic_outlined_heart
                }
            ),
            contentDescription = null,
            tint = tint
        )
    }
}
