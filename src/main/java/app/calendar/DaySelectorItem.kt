/*
 * Draws one day of a week selector as a narrow column with the day letter on top and the day
 * number below. The selected flag drives every visual change: a white column instead of the given
 * color resource, a bold number in textColor on a gray rounded highlight, and a different letter
 * color. Only the box around the number responds to taps; the letter does not.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.proyecto.sportium.R

/**
 * backgroundColor is a color resource id resolved through colorResource, not a color value, and
 * textColor only applies to the number while selected.
 */
@Composable
fun DayItem(
    dayNumber: String,
    dayLetter: String,
    selected: Boolean,
    textColor: Color,
    backgroundColor: Int,
    onClick: () -> Unit
) {
    // The width comes from a dimension resource so every day takes the same width in the row;
    // selected days use the platform white resource instead of backgroundColor.
    Column(
        modifier = Modifier
            .width(dimensionResource(R.dimen.size_width_item_day_selector))
            .background(colorResource(if (selected) android.R.color.white else backgroundColor)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(modifier = Modifier
            .padding(top = 8.dp),
            style = TextStyle(
                color = if (selected) Blue else TextColorPrimary,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    fonts = listOf(
                        Font(R.font.roboto_regular)
                    )

                ),
                letterSpacing = 0.4.sp,
            ),
            text = dayLetter,
        )

        // Clipping before clickable keeps the press ripple inside the 8dp rounded corners; the
        // vertical padding is applied outside the clip, so it adds spacing but is not part of the
        // tap area.
        Box(modifier = Modifier
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }){
            Text(
                // The selected day gets a rounded gray highlight behind its number
                modifier = (if (selected) Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(R.color.item_background_gray_color_v5)) else Modifier)
                    .padding(8.dp),
                style = TextStyle(
                    color = if (selected) textColor else TextColorPrimary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        fonts = listOf(
                            Font(R.font.roboto_regular)
                        )

                    ),
                    fontWeight = if (selected) FontWeight.Bold else null,
                    letterSpacing = 0.4.sp,
                ),
                text = dayNumber,
            )
        }
    }
}
