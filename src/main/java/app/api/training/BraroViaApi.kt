/*
 * Declares Retrofit endpoints that fetch, add, create and update BraroVia series and that update a
 * series' type of execution and its observations. Each method takes its target through @Url and
 * returns a Deferred. Calls typed Response<Unit> report only the status, so the caller must check
 * for a failing status itself.
 */
package app.api.training

import com.zalnerix.common.entities.api.training.series.BraroViaData
import com.zalnerix.common.entities.api.training.series.BraroViaList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface BraroViaApi {

    /**
     * addSeries and updateSeries parse an BraroViaList back from the body. createSeries yields
     * only the Response status.
     */
    @POST
    fun addSeries(@Url url: String, @Body fields: BraroViaList): Deferred<BraroViaList>

    @PUT
    fun updateTypeExecution(
        @Url url: String,
        @Body updateTypeExecution: UpdateTypeExecution
    ): Deferred<Response<Unit>>

    /**
     * Parses the whole BraroViaData from the GET body at the given address.
     */
    @GET
    fun getBraroVia(@Url url: String): Deferred<BraroViaData>

    @PUT
    fun updateObservations(
        @Url url: String,
        @Body updateObservationsSerie: UpdateObservationsSerie
    ):Deferred<Response<Unit>>

    @PUT
    fun updateSeries(@Url url: String, @Body fields: BraroViaList): Deferred<BraroViaList>

    @POST
    fun createSeries(@Url url: String, @Body fields: BraroViaList): Deferred<Response<Unit>>

}
