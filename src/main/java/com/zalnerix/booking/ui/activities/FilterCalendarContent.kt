/*
 * Draws an outlined white button above a medium vertical spacer, and a click runs
 * FinishFilterAction, which closes the filter screen without setting a result, unlike the apply
 * and clear actions.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.AppButton
import components.AppButtonData
import components.VSpacerMedium

@Composable
fun FilterCalendarContent(activity: FilterCalendarTypesActivity) {
    with(activity) {
        Column {
            AppButton(
                AppButtonData(
                    text = stringResource(id = R.string.btn_txt_filter),
                    outline = true,
                    onClick = FinishFilterAction(this@with),
                    backgroundColor = colorResource(id = R.color.white)
                ),
                0
            )
            VSpacerMedium()
        }
    }
}
