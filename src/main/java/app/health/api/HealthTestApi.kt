/*
 * Declares the health-test requests as a Retrofit interface whose calls return Deferred, the form
 * that DeferredCallAdapterFactory in networkModule adapts. Every method takes a full URL through
 * @Url, which Retrofit uses in place of the base URL.
 */
package app.health.api

import com.zalnerix.common.entities.api.health.HealthSummary
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem
import com.zalnerix.common.entities.api.healthtest.ParQ11Question
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import com.zalnerix.common.entities.uimodel.health.weight.WeightHistoryData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import kotlinx.coroutines.Deferred
import measures.MeasurementsData
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HealthTestApi {
    @GET
    fun getHealthSummary(@Url url: String): Deferred<HealthSummary>

    @GET
    fun getCooperTest(@Url url: String): Deferred<CooperTestData>

    @GET
    fun getParQ(@Url url: String): Deferred<List<ParQ11Question>>

    @GET
    fun getBloodPressure(@Url url: String): Deferred<BloodPressureInfo>

    @GET
    fun getDownloads(@Url url: String): Deferred<ArrayList<DownloadTestDataItem>>

    /**
     * part is appended as a query parameter, so with "hip" the request becomes url?part=hip.
     */
    @GET
    fun getMeasurements(@Url url: String, @Query("part") part: String): Deferred<List<MeasurementsData.Item>>

    @GET
    fun getRockportTest(@Url url: String): Deferred<RockportTestData>

    /**
     * A null idClient leaves the parameter out of the request, because Retrofit skips null query
     * values.
     */
    @GET
    fun getWeighings(@Url url: String, @Query("idClient") idClient: String?): Deferred<List<WeightHistoryData>>

    @GET
    fun getWeightHistory(@Url url: String, @Query("idClient") idClient: String?): Deferred<List<WeightUnitData>>

    /**
     * Returns the raw Response, so the caller reads the status and has no body to convert.
     */
    @DELETE
    fun deleteWeighing(@Url url: String): Deferred<Response<Unit>>
}
