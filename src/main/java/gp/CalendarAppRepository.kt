/*
 * Builds the schedule URL by joining two string resources, passes id and date to the API, and
 * awaits the response inside call. Each request reads the resources again through the context it
 * holds.
 */
package gp

import android.content.Context
import assistant.GetSheduleTaskApi
import com.proyecto.sportium.R
import np.call

/** The timetable's sessions from the server. */
class CalendarAppRepository(private val api: GetSheduleTaskApi, private val context: Context) {
    /** The session [id] on [date] (yyyy-MM-dd). */
    suspend fun getSchedule(id: Int, date: String) = call {
        api.getSchedule(context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_diary_schedule), id, date).await()
    }
}
