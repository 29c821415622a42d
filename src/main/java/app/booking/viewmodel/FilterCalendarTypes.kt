/*
 * Holds a calendar filter state: which booking groups and activity types are toggled on, and
 * whether confirming is enabled.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

data class FilterCalendarTypes(
    val groupsSelected: HashMap<CalendarBookingType, Boolean> = HashMap(),
    val activitiesSelected: HashMap<ActivityFilterType, Boolean> = HashMap(),
    val isEnabled: Boolean = false,
) {
    /**
     * Mirrors isEnabled, so confirming is possible only when at least one group or activity is
     * selected.
     */
    val confirmButtonState get() = isEnabled
}
