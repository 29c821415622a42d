/*
 * Single Retrofit GET that parses a HistoricalSessionsList from whatever address @Url receives.
 */
package app.api.training

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface HistoricalSessionsApi {
    @GET
    fun getHistoricalSessions(
        @Url url: String
    ): Deferred<HistoricalSessionsList>
}
