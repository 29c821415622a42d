package app.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the public profile endpoints.
 */
interface IcebreakerApi {
    @POST
    fun configLater(@Url url: String): Deferred<Response<Unit>>
}
