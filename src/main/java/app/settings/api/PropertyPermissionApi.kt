/*
 * Declares a Retrofit PUT that sends a property permission check to a caller-supplied URL; unlike
 * the language calls, it adds no per-call headers.
 */
package app.settings.api

import com.zalnerix.common.entities.api.settings.CheckPropertyPermission
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface PropertyPermissionApi {
    @PUT
    fun checkPropertyPermission(
        @Url url: String,
        @Body checkPropertyPermission: CheckPropertyPermission
    ): Deferred<Response<Unit>>
}
