/*
 * Sends a password change to the account endpoint and reports the result in a nullable
 * SettingsState LiveData. The result is Builded on success, or Failure with the HTTP message.
 * restoreAccountDataAccessState clears the state back to null.
 */
package viewmodel

import account.ChangePasswordApi
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.settings.ChangePassword
import com.zalnerix.settings.ui.Builded
import com.zalnerix.settings.ui.Failure
import com.zalnerix.settings.ui.SettingsState

/** Changes the member's password on the server: the current one must be right. */
class DataAccessViewModel(
    private val application: Application,
    commons: Commons,
    private val changePasswordApi: ChangePasswordApi
) : SettingsRequestViewModel(application, commons) {

    private val state = MutableLiveData<SettingsState?>()
    val updateDataAccessState: LiveData<SettingsState?> = state

    /** Sends the current and the new password (checked by ActionClickListener case 7); the server checks the current one. */
    suspend fun updatePassword(password: String, newPassword: String) = request(state) {
        // The trailing join makes updatePassword suspend until the job that request returned has
        // completed.
        val answer = changePasswordApi.changePassword(
            url(R.string.endpoint_account_password), ChangePassword(password, newPassword)
        ).await()
        if (answer.isSuccessful) Builded else Failure(answer.message())
    }.join()

    fun restoreAccountDataAccessState() {
        // Null means there is no result to show, so a result that has been handled is not shown
        // again.
        state.value = null
    }
}
