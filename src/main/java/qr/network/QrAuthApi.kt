/*
 * Retrofit call posting a QrAuthAccess body to a per-call address, returning a deferred response
 * with no body.
 */
package qr.network

import com.zalnerix.common.entities.api.qr.QrAuthAccess
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface QrAuthApi {
    @POST
    fun authorizeQr(
        @Url url: String,
        @Body qrAuthAccess: QrAuthAccess,
    ) : Deferred<Response<Unit>>
}
