/*
 * Gives the settings' view models one way to call the server. request marks the given state
 * Loading, runs the call on viewModelScope, and stores the state the call returns, or a Failure
 * when the call throws.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.settings.ui.Failure
import com.zalnerix.settings.ui.Loading
import com.zalnerix.settings.ui.SettingsState
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * What the settings' view models share: the member's session and a request to the server at
 * url_base_api + an endpoint, whose progress and outcome go to a state.
 */
abstract class SettingsRequestViewModel(private val application: Application, val commons: Commons) :
    AndroidViewModel(application) {

    /**
     * Reads commons.store on each access.
     */
    val userSession get() = commons.store

    /**
     * Joins the base URL resource and the endpoint resource.
     */
    protected fun url(endpoint: Int) = application.getString(R.string.url_base_api) + application.getString(endpoint)

    protected fun request(state: MutableLiveData<SettingsState?>, call: suspend () -> SettingsState) =
        viewModelScope.launch {
            state.value = Loading
            state.value = try {
                call()
            } catch (e: HttpException) {
                // HttpException.message() is the HTTP status message; an IOException's message may
                // be null.
                Failure(e.message())
            } catch (e: IOException) {
                Failure(e.message)
            }
        }
}
