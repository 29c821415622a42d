/*
 * Confirms the filter by packing the ids of checked groups and activities into a
 * FilterTypeSelected under IDS_SELECTED_KEY, returning it with RESULT_OK and closing the filter
 * screen.
 */
package com.zalnerix.booking.ui.activities

import android.app.Activity
import android.content.Intent
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

class ApplyFilterResultAction(private val activity: FilterCalendarTypesActivity) :
    Function0<Unit> {

    override fun invoke() {
        val returnIntent = Intent()
        with(activity) {
            // Only the checked entries are returned, as lists of ids
            val selectedGroups = viewModel.groupsSelected.filter { it.value }.map { it.key.id }
            val selectedActivities = viewModel.activitiesSelected.filter { it.value }.map { it.key.id }
            returnIntent.putExtra(
                "IDS_SELECTED_KEY",
                FilterTypeSelected(
                    selectedGroups,
                    selectedActivities
                )
            )
            // The result is set before finish is called, so the caller receives it when this
            // screen closes.
            setResult(Activity.RESULT_OK, returnIntent)
        }
        activity.finish()
    }

}
