/*
 * Handles a toggle on one activity filter by copying the view model's selection map, setting the
 * new flag on entries whose id matches, then assigning the copy and refreshing state.
 */
package com.zalnerix.booking.ui.activities

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType

class ActivityToggleCallback(private val activity: FilterCalendarTypesActivity) :
    Function2<Boolean, Int, Unit> {
    override fun invoke(selected: Boolean, activityId: Int) {
        with(activity) {
            val newActivities = HashMap<ActivityFilterType, Boolean>()
            viewModel.activitiesSelected.onEach {
                // Any entry with a matching id takes the new flag, and with no match the copy
                // equals the old map.
                newActivities[it.key] = if (it.key.id == activityId)
                    selected
                else
                    it.value
            }
            viewModel.activitiesSelected = newActivities
            viewModel.refreshState()
        }
    }

}
