/*
 * Wraps the launch of WaitingListOptionsActivity with the options data as an extra. It reads back
 * the chosen WaitingListType and schedule id from the returned Intent.
 */
package app.booking.waitinglist

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import app.booking.ui2.WaitingListOptionsData
import bookingrepositories.WaitingListRepository.WaitingListType
import com.zalnerix.booking.ui.activities.WaitingListOptionsActivity

/**
 * Opens the waiting list options of a full schedule; the result is the option picked and the
 * schedule's id, or null when the member left without one.
 */
class WaitingListContract : ActivityResultContract<WaitingListOptionsData, Pair<WaitingListType, Int>?>() {
    /**
     * The key must match the one the options activity reads its data from.
     */
    override fun createIntent(context: Context, input: WaitingListOptionsData) =
        Intent(context, WaitingListOptionsActivity::class.java).putExtra("WAITING_LIST_OPTIONS_CONFIG_DATA_KEY", input)

    /**
     * Any code other than RESULT_OK, or no returned intent, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<WaitingListType, Int>? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
            // IntentCompat checks the class on every API level. A missing or mismatched option
            // gives null for the whole result.
            val type = IntentCompat.getSerializableExtra(it, "WAITING_LIST_OPTION_SELECTED_KEY", WaitingListType::class.java)
            // A missing schedule id becomes 0.
            type?.let { selected -> selected to it.getIntExtra("WAITING_LIST_SCHEDULE_PROCCESS_KEY", 0) }
        }
}
