// STAND-IN for Google Fit's history (play-services-fitness is not served by any registry): the days
// of fit data that the device has recorded, kept in the app's own preferences, oldest first. The
// start command or a test records them, as the device's sensors would.
package fit

import android.content.Context
import com.google.gson.Gson
import com.zalnerix.common.entities.api.SyncDayDataFit

object GoogleFitHistory {
    private const val FILE = "google_fit_stand_in"

    fun record(context: Context, day: SyncDayDataFit) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(day.date, Gson().toJson(day)).commit()
    }

    /** The recorded days after [after] (yyyy-MM-dd; all of them when null), oldest first. */
    fun readDays(context: Context, after: String?): List<SyncDayDataFit> =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).all.entries
            .filter { after == null || it.key > after }
            .sortedBy { it.key }
            .map { Gson().fromJson(it.value as String, SyncDayDataFit::class.java) }
}
