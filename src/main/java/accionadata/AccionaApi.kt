/*
 * Declares the invitation reads. Each method takes the full address in @Url and returns the body
 * as a Deferred, so a non-2xx answer makes await throw instead of giving a value.
 */
package accionadata

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.settings.InvitationUrl
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit interface of the corporate invitations endpoints. */
interface AccionaApi {
    @GET
    fun getInvitations(@Url url: String): Deferred<List<UserInvitedCorporateData>>

    /**
     * Its answer is an object whose url field the repository unwraps.
     */
    @GET
    fun getUrlInvitation(@Url url: String): Deferred<InvitationUrl>

    /** The corporate registration of an e-mail (in the url's query); an e-mail of no corporate domain is refused. */
    @GET
    fun getCenterRegisterInfo(@Url url: String): Deferred<CenterRegisterInfo>
}
