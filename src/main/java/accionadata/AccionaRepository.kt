/*
 * Reads the invitations and the invitation address. Each read builds its address from the base and
 * an endpoint string resource, and runs inside call, so network and HTTP errors come back as
 * Failure instead of being thrown.
 */
package accionadata

import android.app.Application
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import result.Result
import retrofit2.HttpException
import java.io.IOException

/** The member's corporate invitations and the address where they are accepted. */
class AccionaRepository(private val application: Application, private val accionaApi: AccionaApi) {

    suspend fun getInvitations(): Result<List<UserInvitedCorporateData>> =
        call { accionaApi.getInvitations(url(R.string.endpoint_settings_invitations)).await() }

    suspend fun getUrlInvitation(): Result<String> =
        call { accionaApi.getUrlInvitation(url(R.string.endpoint_settings_invitation_url)).await().url }

    /**
     * endpoint is a string resource id; the address is the base text followed directly by the
     * endpoint text, with nothing between them.
     */
    private fun url(endpoint: Int) = application.getString(R.string.url_base_api) + application.getString(endpoint)

    /**
     * Only HttpException and IOException are caught; any other exception reaches the caller.
     */
    private suspend fun <T> call(request: suspend () -> T): Result<T> = try {
        Result.Success(request())
    } catch (e: HttpException) {
        Result.Failure(e)
    } catch (e: IOException) {
        Result.Failure(e)
    }
}
