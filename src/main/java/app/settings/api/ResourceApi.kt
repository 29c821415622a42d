/*
 * Declares a Retrofit DELETE for a resource at a caller-supplied full URL.
 */
package app.settings.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Url

interface ResourceApi {
    @DELETE
    fun deleteResource(@Url url:String): Deferred<Response<Unit>>
}
