/*
 * Retrofit calls with full URLs built by the caller, returned as coroutine Deferred values.
 */
package app.video.api

import com.zalnerix.common.entities.api.Category
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The video catalogue and the validation (reserve) of a virtual class. */
interface VideosApi {
    @GET
    fun getCategories(@Url url: String): Deferred<ArrayList<Category>>

    /** The url ends in the video's id. */
    @POST
    fun validateVideo(@Url url: String): Deferred<Response<Unit>>
}
