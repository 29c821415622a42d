/*
 * Declares three GET calls that take their whole address as url on each call. getSchedule adds id
 * and date as query parameters, and each call returns a Deferred of the decoded body rather than a
 * Response.
 */
package assistant

import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of the schedule task endpoints; it holds the calls that the app makes.
 */
interface GetSheduleTaskApi {
    @GET
    fun getDiaryComponents(@Url url: String): Deferred<List<DiaryComponentEnum>>

    @GET
    fun getDiaryActivities(@Url url: String): Deferred<DiaryActivityData>

    @GET
    fun getSchedule(@Url url: String, @Query("id") id: Int, @Query("date") date: String): Deferred<ScheduleData>
}
