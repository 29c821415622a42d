/*
 * Declares a GET of the member's personal data from the full address passed in @Url.
 */
package account

import com.zalnerix.common.entities.api.settings.PersonalData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the personal data endpoints.
 */
interface PersonalDataApi {
    @GET
    fun getPersonalData(@Url url: String): Deferred<PersonalData>
}
