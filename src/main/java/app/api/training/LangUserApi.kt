/*
 * Declares one GET of the member's LangUserResponse from a full address passed in @Url, awaited as
 * a Deferred.
 */
package app.api.training

import com.zalnerix.common.entities.api.LangUserResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's language settings (appearance, regional units) that the training screens read. */
interface LangUserApi {
    @GET
    fun getLangUser(@Url url: String): Deferred<LangUserResponse>
}
