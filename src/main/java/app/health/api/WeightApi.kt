/*
 * Retrofit endpoints for weight data, each given its URL per call. They post automatic
 * measurements, a manual weight entry and pro measurements, and they read pro measurements back.
 * The POST calls return Response<Unit>, so callers check the status rather than read a body.
 */
package app.health.api

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface WeightApi {

    @POST
    fun sendWeightMeasurements(
        @Url url: String,
        @Body data: SendWeightMeasurementsData
    ): Deferred<Response<Unit>>

    @POST
    fun sendManualWeight(
        @Url url: String,
        @Body data: ManualRegisterWeightData
    ): Deferred<Response<Unit>>

    @POST
    fun sendMeasurementsPro(
        @Url url: String,
        @Body data: SendMeasurementsProData
    ): Deferred<Response<Unit>>

    /**
     * The read returns the same SendMeasurementsProData type that sendMeasurementsPro posts, so
     * fetched data can be sent back in the same form.
     */
    @GET
    fun fetchMeasurementsPro(@Url url: String): Deferred<SendMeasurementsProData>
}
