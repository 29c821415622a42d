package accionadata

import com.zalnerix.common.entities.api.settings.InvitationUrl
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit interface of the corporate invitations endpoints. */
interface AccionaApi {
    @GET
    fun getInvitations(@Url url: String): Deferred<List<UserInvitedCorporateData>>

    @GET
    fun getUrlInvitation(@Url url: String): Deferred<InvitationUrl>
}
