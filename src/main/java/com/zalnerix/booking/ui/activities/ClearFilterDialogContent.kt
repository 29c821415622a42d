/*
 * Shows the filter screen's alert dialog, whose cancel action returns an empty selection and whose
 * confirm action returns the ids that are currently checked.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.AppAlertDialog
import app.booking.viewmodel.FilterCalendarTypes

@Composable
fun ClearFilterDialogContent(
    startColor: Long,
    endColor: Long,
    state: State<FilterCalendarTypes>,
    activity: FilterCalendarTypesActivity
) {
    with(activity) {
        val title = stringResource(id = R.string.txt_dell_filter)
        val confirmText = stringResource(id = R.string.btn_txt_confirm)
        // A second button is requested only when the selection given at launch held at least one
        // group or activity id, and the confirm button's state is read from the current screen
        // state.
        AppAlertDialog(
            title = title,
            hasTwoButton = filterTypeSelected.groupInSelected.isNotEmpty() || filterTypeSelected.activityIdSelected.isNotEmpty(),
            cancelAction = ClearFilterResultAction(this),
            confirmAction = ApplyFilterResultAction(this),
            confirmText = confirmText,
            state = state.value.confirmButtonState,
            startColor = startColor,
            endColor = endColor
        )
    }
}
