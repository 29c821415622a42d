/*
 * Declares Retrofit calls to read language settings and to change the language; each call takes
 * its full URL and its headers from the caller.
 */
package app.settings.api

import com.zalnerix.common.entities.api.ChangeLanguage
import com.zalnerix.common.entities.api.LanguageDataSettings
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface LanguageApi {
    @GET
    fun fetchLanguageSettings(
        @Url url:String,
        @HeaderMap headers: Map<String, String>
    ): Deferred<ArrayList<LanguageDataSettings>>

    /**
     * Returns Response<Unit> so callers judge the result by its status code, since no reply body
     * is parsed.
     */
    @PUT
    fun changeLanguage(
        @Url url:String,
        @HeaderMap headers: Map<String, String>,
        @Body changeLanguage: ChangeLanguage
    ): Deferred<Response<Unit>>

}
