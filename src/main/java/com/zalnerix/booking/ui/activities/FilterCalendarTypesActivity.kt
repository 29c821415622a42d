/*
 * Lets the user pick calendar group and activity filters. The launch intent supplies the available
 * entries and the prior selection, and the view model holds one checked flag per entry. The toggle
 * and result actions in this package read and replace those maps through the public viewModel. The
 * screen finishes at once when there is nothing to filter.
 */
package com.zalnerix.booking.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import com.zalnerix.commonfunctions.composable.AppContent
import extensions.getParcelableExtraCompat
import model.FilterEntriesData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.booking.viewmodel.FilterCalendarTypesViewModel

class FilterCalendarTypesActivity : BaseComposeActivity() {

    val viewModel: FilterCalendarTypesViewModel by viewModel()

    /**
     * This is read lazily from the intent, and when it is null the values below fall back to empty
     * lists and a default FilterTypeSelected.
     */
    private val filterData: FilterEntriesData? by lazy {
        intent.getParcelableExtraCompat(FILTER_ENTRIES_DATA, FilterEntriesData::class.java)
    }
    private val groupTypes: ArrayList<CalendarBookingType> by lazy {
        filterData?.calendarBookingTypes ?: arrayListOf()
    }
    private val activityTypes: ArrayList<ActivityFilterType> by lazy {
        filterData?.activityFilterTypes ?: arrayListOf()
    }
    /**
     * This is public because the dialog uses the selection the screen opened with to decide
     * whether it shows a second button.
     */
    val filterTypeSelected: FilterTypeSelected by lazy {
        filterData?.filterTypeSelected ?: FilterTypeSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Si no hay tipos de calendario finalizar la activity
        if (groupTypes.isEmpty() && activityTypes.isEmpty())
            finish()
        else
            setContent {
                AppContent {
                    FilterCalendarTypesContent(this)
                }
            }

        // This runs even after finish has been called, and in that case it fills the view model
        // with empty maps.
        fillWithFilterTypesSelected(groupTypes, activityTypes, filterTypeSelected)
    }

    private fun fillWithFilterTypesSelected(
        groupSelected: ArrayList<CalendarBookingType>,
        activitySelected: ArrayList<ActivityFilterType>,
        filterTypeSelected: FilterTypeSelected
    ) {
        // Clearing first drops entries from any earlier fill, and each entry is checked only if
        // its id is in the incoming selection, so groups 1 and 2 with selection [2] give 1=false
        // and 2=true.
        viewModel.groupsSelected.clear()
        groupSelected.forEach {
            viewModel.groupsSelected[it] = filterTypeSelected.groupInSelected.contains(it.id)
        }
        viewModel.activitiesSelected.clear()
        activitySelected.forEach {
            viewModel.activitiesSelected[it] = filterTypeSelected.activityIdSelected.contains(it.id)
        }
        viewModel.refreshState()
    }

    companion object {
        private const val FILTER_ENTRIES_DATA = "FILTER_ENTRIES_DATA"
    }
}
