/*
 * Retrofit endpoints for device sync, each given its full URL per call through @Url. They read the
 * last sync date, post a list of daily sync data, and register a device id. The POST calls return
 * Response<Unit>, so callers check the HTTP status because there is no body to read.
 */
package app.health.api

import com.zalnerix.common.entities.api.LastSyncDate
import com.zalnerix.common.entities.api.RegisterDeviceId
import com.zalnerix.common.entities.api.SyncDayDataFit

import java.util.ArrayList

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceSyncApi {

    @GET
    fun fetchLastSync(@Url url: String): Deferred<LastSyncDate>

    @POST
    fun sendSyncDays(
        @Url url: String,
        @Body syncDays: ArrayList<SyncDayDataFit>
    ): Deferred<Response<Unit>>

    @POST
    fun sendDeviceId(
        @Url url: String,
        @Body deviceId: RegisterDeviceId
    ): Deferred<Response<Unit>>
}
