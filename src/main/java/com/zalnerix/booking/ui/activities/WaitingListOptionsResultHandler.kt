/*
 * Turns the option picked on the waiting-list sheet into the activity result, then finishes the
 * activity. A non-null selection is returned as RESULT_OK, with the option type and the config's
 * schedule id as extras. Null, which the sheet sends for CANCEL, gives RESULT_CANCELED with no
 * data.
 */
package com.zalnerix.booking.ui.activities

import android.app.Activity
import android.content.Intent
import bookingrepositories.WaitingListRepository
import app.booking.ui2.WaitingListOptionsData

internal class WaitingListOptionsResultHandler(
    private val activity: WaitingListOptionsActivity,
    private val config: WaitingListOptionsData
) : Function1<WaitingListRepository.WaitingListOption?, Unit> {

    override fun invoke(selection: WaitingListRepository.WaitingListOption?) {
        selection?.let { selected ->
            Intent().apply {
                putExtra(
                    "WAITING_LIST_OPTION_SELECTED_KEY",
                    selected.type
                )
                putExtra(
                    "WAITING_LIST_SCHEDULE_PROCCESS_KEY",
                    config.idSchedule
                )
            }.run {
                activity.setResult(
                    Activity.RESULT_OK,
                    this
                )
            }
        } ?: run {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        // Runs on both paths, so every invocation closes the screen.
        activity.finish()
    }
}
