package model

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import kotlinx.parcelize.Parcelize

/** What the filter screen offers (the centre's groups and activities) and what is chosen now. */
@Parcelize
data class FilterEntriesData(
    val calendarBookingTypes: ArrayList<CalendarBookingType>,
    val activityFilterTypes: ArrayList<ActivityFilterType>,
    val filterTypeSelected: FilterTypeSelected?
) : Parcelable
