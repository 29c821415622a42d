/*
 * Fetches the diary's components and activities from the server. Each request url is the base API
 * url followed by an endpoint resource, and call wraps the awaited response in a Result.
 */
package np

import android.content.Context
import assistant.GetSheduleTaskApi
import com.proyecto.sportium.R
import result.Result

/** The member's diary from the server: the components it holds and its entries. */
class GetScheduleTaskRepository(private val api: GetSheduleTaskApi, private val context: Context) {
    suspend fun getDiaryComponents() = call { api.getDiaryComponents(url(R.string.endpoint_diary_components)).await() }

    suspend fun getDiaryActivities() = call { api.getDiaryActivities(url(R.string.endpoint_diary_activities)).await() }

    /**
     * The endpoint string is appended directly to the base url, so the two resources must join
     * into a valid url as they stand.
     */
    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)
}

/** Runs a call to the server: a failed or refused call is a Failure holding its exception. */
internal suspend fun <T> call(request: suspend () -> T): Result<T> =
    try {
        Result.Success(request())
    } catch (e: Exception) {
        // Any Exception thrown by the request, including one from await, becomes a Failure instead
        // of reaching the caller.
        Result.Failure(e)
    }
