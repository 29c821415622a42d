/*
 * Declares two GETs to full addresses, one for a centre's data and one for its traffic demand,
 * each awaited as a Deferred body.
 */
package app.api

import com.zalnerix.common.entities.api.CenterData
import com.zalnerix.common.entities.api.TrafficDemand
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface CentersApi {
    @GET
    fun getCenterData(@Url url: String): Deferred<CenterData>

    @GET
    fun getTrafficDemand(@Url url: String): Deferred<TrafficDemand>
}
