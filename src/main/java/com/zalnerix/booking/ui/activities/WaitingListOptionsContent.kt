/*
 * Reads the WaitingListOptionsData passed in the launching intent and shows the queue options
 * sheet in the app's two custom colors. The chosen type goes to a WaitingListOptionsResultHandler,
 * which sets the activity result and closes the activity.
 */
package com.zalnerix.booking.ui.activities

import androidx.compose.runtime.Composable
import app.booking.ui2.WaitingListOptionsData
import app.booking.ui2.showQueueOptions
import bookingrepositories.WaitingListRepository
import extensions.getTypedExtra

@Composable
internal fun WaitingListOptionsContent(
    activity: WaitingListOptionsActivity
) {
        activity
            .intent
            .getTypedExtra(
                "WAITING_LIST_OPTIONS_CONFIG_DATA_KEY",
                WaitingListOptionsData::class.java
            )?.let { config ->
                showQueueOptions(config,
                    activity.customAppRepository.primaryColor(),
                    activity.customAppRepository.secondaryColor(),
                    { type ->
                        // Cancelling the sheet reports CANCEL: it leaves without a choice.
                        WaitingListOptionsResultHandler(
                            activity = activity,
                            config = config
                        )(WaitingListRepository.WaitingListOption(type).takeIf { type != WaitingListRepository.WaitingListType.CANCEL })
                    }
                )
            } ?: run {
                // Without the config extra, nothing is shown and the activity closes without
                // setting a result.
                activity.finish()
            }
}
