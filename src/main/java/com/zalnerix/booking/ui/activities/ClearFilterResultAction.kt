/*
 * Clears the filter by returning RESULT_OK with a default FilterTypeSelected under
 * IDS_SELECTED_KEY, the same key the apply action uses, then closes the filter screen.
 */
package com.zalnerix.booking.ui.activities

import android.app.Activity
import android.content.Intent
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected

class ClearFilterResultAction(private val activity: FilterCalendarTypesActivity) :
    Function0<Unit> {

    override fun invoke() {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "IDS_SELECTED_KEY",
            FilterTypeSelected()
        )
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

}
