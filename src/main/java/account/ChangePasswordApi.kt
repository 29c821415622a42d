/*
 * Declares the password change: a PUT of the ChangePassword body to a full address.
 */
package account

import com.zalnerix.common.entities.api.settings.ChangePassword
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Retrofit interface of the password change endpoints.
 */
interface ChangePasswordApi {
    /**
     * Wrapping the answer in Response keeps non-2xx answers as values.
     */
    @PUT
    fun changePassword(@Url url: String, @Body changePassword: ChangePassword): Deferred<Response<Unit>>
}
