/*
 * Declares Retrofit endpoints for notifications. Each takes a full URL through @Url and returns a
 * Deferred that the caller awaits.
 */
package notifications.api

import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface NotificationsApi {

    @PUT
    fun markNotificationRead(@Url url: String) : Deferred<Response<Unit>>

    @GET
    fun getNotificationsHistory(@Url url: String) : Deferred<NotificationsHistoryList>

    @PUT
    fun markAllNotificationsRead(@Url url: String) : Deferred<Response<Unit>>
}
