/*
 * Lays out the filter lists inside the scaffold padding, feeding FilterView the group and activity
 * selections from the current state and wiring each row's toggle to a callback that rewrites the
 * matching view model map and refreshes state.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.booking.viewmodel.FilterCalendarTypes
import views.FilterView

@Composable
fun FilterScreenContent(
    startColor: Long,
    endColor: Long,
    state: State<FilterCalendarTypes>,
    activity: FilterCalendarTypesActivity,
    paddings: PaddingValues
) {
    with(activity) {
        FilterView(
            modifier = Modifier.padding(paddings),
            groupsFlow = state.value.groupsSelected,
            activitiesFlow = state.value.activitiesSelected,
            startColor = startColor,
            endColor = endColor,
            groupToggleCallback = GroupToggleCallback(this),
            activityToggleCallback = ActivityToggleCallback(this)
        )
    }
}
