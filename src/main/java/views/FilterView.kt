/*
 * Renders the booking filter as one lazy list in which each group row is followed by the
 * activities whose idGroup matches it, both ordered by id. Whole rows are toggleable and the check
 * boxes have no click handler of their own, so one tap reaches the callback once with the new
 * checked value. Activities whose idGroup matches no group never appear.
 */
package views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import theme.textStyleBody
import theme.textStyleSubtitle

/**
 * The filter's choices: each group with a check box, then the activities of that group, each with
 * its own; a toggle reports (checked, id). Colours are ARGB.
 */
@Composable
fun FilterView(
    modifier: Modifier = Modifier,
    groupsFlow: Map<CalendarBookingType, Boolean>,
    activitiesFlow: Map<ActivityFilterType, Boolean>,
    startColor: Long,
    endColor: Long,
    groupToggleCallback: (Boolean, Int) -> Unit,
    activityToggleCallback: (Boolean, Int) -> Unit
) {
    // Checked boxes take startColor and unchecked ones take endColor; every row shares these
    // colours.
    val colors = CheckboxDefaults.colors(checkedColor = Color(startColor), uncheckedColor = Color(endColor))
    LazyColumn(modifier) {
        groupsFlow.entries.sortedBy { it.key.id }.forEach { (group, checked) ->
            item(key = "group${group.id}") {
                Row(Modifier.toggleable(checked) { groupToggleCallback(it, group.id) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, null, colors = colors)
                    Text(group.name, style = textStyleSubtitle())
                }
            }
            activitiesFlow.entries.filter { it.key.idGroup == group.id }.sortedBy { it.key.id }.forEach { (activity, on) ->
                item(key = "activity${activity.id}") {
                    // Activity rows are indented 24 dp so they sit under their group.
                    Row(Modifier.padding(start = 24.dp).toggleable(on) { activityToggleCallback(it, activity.id) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, null, colors = colors)
                        Text(activity.name, style = textStyleBody())
                    }
                }
            }
        }
    }
}
