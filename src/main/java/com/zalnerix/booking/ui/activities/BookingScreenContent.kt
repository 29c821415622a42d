/*
 * Builds the booking navigation graph from the host activity's intent, handing it a back action
 * plus schedule data and an activity id read from extras.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.inductionassistant.CONFIG_DATA
import extensions.getParcelableExtraCompat
import booking.ui.BookingNavGraph

@Composable
fun BookingScreenContent(activity: BookingActivity) {
    with(activity) {
        // The back action is remembered with the activity as its key, so recomposition reuses one
        // instance, and idActivity is null when the config extra or its booking action is absent.
        BookingNavGraph(
            onBackPressed =
            remember(this) { BookingBackAction(this) },
            scheduleData = intent.getParcelableExtraCompat(
                "bookingActionData", ScheduleData::class.java
            ),
            // An induction task's booking leads to the detail of its activity's next class.
            idActivity = intent.getParcelableExtraCompat(
                CONFIG_DATA, InductionAssistantConfigData::class.java
            )?.bookingAction?.idActivity
        )
    }
}
