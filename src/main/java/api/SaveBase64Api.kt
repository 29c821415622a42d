/*
 * Declares a POST that sends a SaveBase64Request to a full address. Response keeps a non-2xx
 * answer as a value, so the caller checks its status before reading the body.
 */
package api

import com.zalnerix.common.entities.api.profile.SaveBase64Request
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The utilities service: stores a Base64-encoded file. */
interface SaveBase64Api {
    @POST
    fun save(@Url url: String, @Body body: SaveBase64Request): Deferred<Response<SaveBase64Response>>
}
