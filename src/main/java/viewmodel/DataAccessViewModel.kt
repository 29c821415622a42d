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

    /** The new password has 8 to 15 characters with a letter and a digit, and is repeated the same. */
    fun updateDataAccess(password: String, newPassword: String, repeatNewPassword: String) {
        when {
            !PASSWORD_RULE.matches(newPassword) ->
                state.value = Failure(application.getString(R.string.txt_password_rules))
            newPassword != repeatNewPassword ->
                state.value = Failure(application.getString(R.string.txt_password_repeat_differs))
            else -> request(state) {
                val answer = changePasswordApi.changePassword(
                    url(R.string.endpoint_account_password), ChangePassword(password, newPassword)
                ).await()
                if (answer.isSuccessful) Builded else Failure(answer.message())
            }
        }
    }

    fun restoreAccountDataAccessState() {
        state.value = null
    }

    companion object {
        private val PASSWORD_RULE = Regex("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$")
    }
}
