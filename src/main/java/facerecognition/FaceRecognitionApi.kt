/*
 * Declares one POST whose full address is given on each call through @Url. The Deferred completes
 * with the raw Response, so callers check its status themselves.
 */
package facerecognition

import com.zalnerix.common.entities.api.profile.SaveBase64Request
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the face recognition endpoints: the member's facial-ID photo, sent Base64-encoded.
 */
interface FaceRecognitionApi {
    @POST
    fun sendPhoto(@Url url: String, @Body body: SaveBase64Request): Deferred<Response<Unit>>
}
