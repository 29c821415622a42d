/*
 * Lays out a full-width week strip with a back arrow, a centered row of DayItem entries and a
 * forward arrow, all on one background color resource. The caller owns the selection: it passes
 * selectedDay as a position in weekDays and gets the tapped position back through onClickDay, so
 * the highlight moves only when the caller updates that value. The arrow taps only call the week
 * callbacks, and changing weekDays is left to the caller.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.proyecto.sportium.R

/**
 * Each weekDays pair holds an index into dayLetters and the number shown for that day.
 * backgroundColorRes is a color resource id that paints the whole selector and every unselected day.
 */
@Composable
fun WeekSelector(
    modifier: Modifier = Modifier,
    backgroundColorRes: Int,
    selectedColor: Color,
    weekDays: List<Pair<Int, String>>,
    selectedDay: Int,
    dayLetters: List<String>,
    onClickDay: (Int) -> Unit,
    onPreviousWeekClick: () -> Unit,
    onNextWeekClick: () -> Unit,
) {

    ConstraintLayout (
        modifier
            .fillMaxWidth()
            .background(colorResource(backgroundColorRes))
    ) {
        // The arrows sit on either side of the row of days
        val (previousArrow, nextArrow, daysRow) = createRefs()

        Icon(painter = painterResource(id = R.drawable.ic_arrow_v5), modifier = Modifier
            .constrainAs(previousArrow) {
                // The arrow's bottom is held 8dp above the row's bottom, and its start and end
                // links center it in the gap between the parent's start edge and the row.
                bottom.linkTo(daysRow.bottom, margin = 8.dp)
                start.linkTo(parent.start)
                end.linkTo(daysRow.start)
            }
            .width(24.dp)
            .height(37.dp)
            .clickable {
                onPreviousWeekClick()
            },
            contentDescription = null)
        Row(
            modifier = Modifier
                .constrainAs(daysRow) {
                    // Because the row is linked to all four parent sides it stays centered, and
                    // the arrows fill whatever space is left on each side.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // it.first must be a valid index into dayLetters or the lookup throws; for example,
            // (2, "14") shows dayLetters[2] above "14".
            weekDays.forEachIndexed { index, it ->
                val dayLetter =
                    dayLetters[it.first]
                // The comparison uses the position in weekDays, not it.first: with weekDays [(6,
                // "30"), (0, "1")] and selectedDay 1, the day showing "1" is highlighted.
                val selected = index == selectedDay

                DayItem(
                    dayNumber = it.second,
                    dayLetter = dayLetter,
                    selected = selected,
                    textColor = selectedColor, backgroundColor = backgroundColorRes
                ) {
                    // Reports the position in weekDays, the same value selectedDay is compared
                    // against, so passing it back selects this item.
                    onClickDay(index)
                }
            }
        }
        // Uses the same drawable as the back arrow, turned 180 degrees so it points the other way.
        Icon(painter = painterResource(id = R.drawable.ic_arrow_v5), modifier = Modifier
            .constrainAs(nextArrow) {
                bottom.linkTo(daysRow.bottom, margin = 8.dp)
                end.linkTo(parent.end)
                start.linkTo(daysRow.end)
            }
            .width(24.dp)
            .height(37.dp)
            .rotate(180f)
            .clickable {
                onNextWeekClick()
            },
            contentDescription = null)
    }
}
