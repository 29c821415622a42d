/*
 * Requests a data download through the account API. The outcome is published in a nullable state
 * LiveData as BuildedWithMessage carrying the server's text, or BuildedWithDefaultMessage when the
 * answer carries none.
 */
package viewmodel

import account.DataDownloadSettingsApi
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.proyecto.sportium.R
import com.zalnerix.settings.ui.BuildedWithDefaultMessage
import com.zalnerix.settings.ui.BuildedWithMessage
import com.zalnerix.settings.ui.SettingsState

/** Asks the server for a download of the member's data. */
class DataDownloadViewModel(
    application: Application,
    commons: Commons,
    private val dataDownloadSettingsApi: DataDownloadSettingsApi
) : SettingsRequestViewModel(application, commons) {

    private val state = MutableLiveData<SettingsState?>()
    val updateDataDownloadState: LiveData<SettingsState?> = state

    /** The server's message when it gives one (a request already pending), else the default one. */
    fun requestDataDownload() = request(state) {
        dataDownloadSettingsApi.requestDataDownload(url(R.string.endpoint_account_data_download)).await()
            .message?.let { BuildedWithMessage(it) } ?: BuildedWithDefaultMessage
    }

    fun onClickRestore() {
        // Resetting to null clears the shown result before another request.
        state.value = null
    }
}
