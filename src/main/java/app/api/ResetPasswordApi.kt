package app.api

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the password reset endpoints.
 */
interface ResetPasswordApi {
    /** Sends the recovery e-mail to the address in the body ("email"); an unknown address is refused. */
    @POST
    fun sendRecoveryEmail(@Url url: String, @Body body: Map<String, String>): Deferred<Response<Unit>>
}
