/*
 * Declares a GET of today's intakes from a full address, returned as a body Deferred.
 */
package app.api

import com.zalnerix.common.entities.api.diet.DietIntakes
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the diet endpoints; it holds the calls that the app makes.
 */
interface DietApi {
    @GET
    fun getTodayIntakes(@Url url: String): Deferred<DietIntakes>
}
