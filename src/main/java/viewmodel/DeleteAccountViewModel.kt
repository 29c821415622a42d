/*
 * Deletes the account through the account endpoint and puts Builded, or Failure with the HTTP
 * message, into deleteState.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.settings.api.DeleteAccountApi
import com.proyecto.sportium.R
import com.zalnerix.settings.ui.Builded
import com.zalnerix.settings.ui.Failure
import com.zalnerix.settings.ui.SettingsState

/** Deletes the member's account on the server. */
class DeleteAccountViewModel(
    application: Application,
    commons: Commons,
    private val deleteAccountApi: DeleteAccountApi
) : SettingsRequestViewModel(application, commons) {

    private val state = MutableLiveData<SettingsState?>()
    val deleteState: LiveData<SettingsState?> = state

    /**
     * Unlike updatePassword, this does not join the request, so the caller does not wait for it to
     * finish.
     */
    fun deleteAccount() = request(state) {
        val answer = deleteAccountApi.deleteResource(url(R.string.endpoint_account)).await()
        if (answer.isSuccessful) Builded else Failure(answer.message())
    }
}
