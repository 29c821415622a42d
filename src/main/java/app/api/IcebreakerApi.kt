/*
 * Declares the public profile calls, each on a full address: a POST named configLater with no
 * body, a read, and a replacement sent as a PUT body.
 */
package app.api

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Retrofit interface of the public profile endpoints.
 */
interface IcebreakerApi {
    /**
     * Every call here returns a Response, so status codes reach the caller instead of being
     * thrown.
     */
    @POST
    fun configLater(@Url url: String): Deferred<Response<Unit>>

    @GET
    fun getIcebreaker(@Url url: String): Deferred<Response<IcebreakerDto>>

    @PUT
    fun updateIcebreaker(@Url url: String, @Body icebreakerDto: IcebreakerDto): Deferred<Response<Unit>>
}
