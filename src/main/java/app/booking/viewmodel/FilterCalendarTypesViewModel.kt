/*
 * Keeps the calendar filter selections in two mutable maps and publishes them as a
 * FilterCalendarTypes state flow. Callers change groupsSelected or activitiesSelected directly and
 * then call refreshState. Observers see a change only after that call, and until the first call
 * the state holds fresh empty maps.
 */
package app.booking.viewmodel

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

class FilterCalendarTypesViewModel(
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    var groupsSelected = HashMap<CalendarBookingType, Boolean>()
    var activitiesSelected = HashMap<ActivityFilterType, Boolean>()
    private val uiState = MutableStateFlow(FilterCalendarTypes())
    val state: StateFlow<FilterCalendarTypes>
        get() = uiState


    fun refreshState() {
        // The new state shares these map instances; it is enabled when any entry in either map is
        // true, so groups {A=false} with activities {X=true} gives true.
        uiState.value = FilterCalendarTypes(
            groupsSelected,
            activitiesSelected,
            groupsSelected.values.any { it } || activitiesSelected.values.any { it },
        )
    }
}
