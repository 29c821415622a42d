/*
 * Retrofit fetches of a QR with its lifetime or of a dynamic QR, each from a caller-given address,
 * returned as deferred results.
 */
package qr.network

import com.zalnerix.common.entities.api.qr.QrDynamicDto
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface QrService {
    @GET
    fun fetchQr(@Url url: String) : Deferred<QrWithTimeOfLife>

    @GET
    fun fetchDynamicQr(@Url url: String): Deferred<QrDynamicDto>
}
