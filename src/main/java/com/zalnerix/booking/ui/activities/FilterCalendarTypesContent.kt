package com.zalnerix.booking.ui.activities

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.toArgb

/**
 * Composable body for the filter screen.
 */
@Composable
internal fun FilterCalendarTypesContent(
    activity: FilterCalendarTypesActivity
) {
    // Read once and passed to both the dialog and the screen content, so both see the same
    // filter state.
    val filterState = activity.viewModel.state.collectAsState()
    // Both colours are resolved once per run and shared by the dialog and the screen content.
    val primaryColor = activity.viewModel.settingsRepository.customAppRepository.primaryColor().toArgb().toLong()
    val secondaryColor = activity.viewModel.settingsRepository.customAppRepository.secondaryColor().toArgb().toLong()

    // Only three content slots are filled.
    Scaffold(
        topBar = { FilterCalendarContent(activity = activity) },
        bottomBar = {
            ClearFilterDialogContent(
                startColor = primaryColor,
                endColor = secondaryColor,
                state = filterState,
                activity = activity
            )
        }
    ) { paddings ->
        FilterScreenContent(
            startColor = primaryColor,
            endColor = secondaryColor,
            state = filterState,
            activity = activity,
            paddings = paddings
        )
    }
}
