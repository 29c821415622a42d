/*
 * Handles a toggle on one calendar group by building a new map from the view model's group
 * selection with the flag replaced on entries whose id matches, then assigning that map and
 * refreshing state.
 */
package com.zalnerix.booking.ui.activities

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

class GroupToggleCallback(private val activity: FilterCalendarTypesActivity) :
    Function2<Boolean, Int, Unit> {
    override fun invoke(selected: Boolean, groupId: Int) {
        with(activity) {
            val newGroups = HashMap<CalendarBookingType, Boolean>()
            viewModel.groupsSelected.onEach {
                newGroups[it.key] = if (it.key.id == groupId)
                    selected
                else
                    it.value
            }
            viewModel.groupsSelected = newGroups
            viewModel.refreshState()
        }
    }

}
