/*
 * Retrofit interface for registration endpoints. Every method takes its full URL at call time
 * through @Url and returns a Deferred, which requires a coroutine-capable call adapter in the
 * Retrofit instance.
 */
package app.register.api

import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RegisterApi {

    /**
     * Only the status and headers are usable, because the body is typed Unit.
     */
    @GET
    fun fetchStatus(
        @Url url: String
    ): Deferred<Response<Unit>>

    @POST
    fun postStatus(
        @Url url: String,
    ): Deferred<Response<Unit>>

    /**
     * Each entry of filterQueryParameters is sent as a request header, not as a query parameter.
     */
    @GET
    fun fetchCenters(
        @Url url: String,
        @HeaderMap filterQueryParameters: Map<String, String>
    ): Deferred<CentersToRegister>

    @POST
    fun signUp(
        @Url url: String,
        @Body data: RegisterData
    ): Deferred<SignUpResponse>

}
