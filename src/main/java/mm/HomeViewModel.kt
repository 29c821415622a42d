/*
 * Keeps the home screen's badges and traffic demand in a StateFlow, plus a LiveData that turns
 * true when the server rejects the session. Every server call goes through request, which runs it
 * in viewModelScope and turns a 401 into sign-off. Each successful call copies just its own field
 * into the state, so calls never overwrite each other's fields. Creating the model fetches the
 * centre data and stores it in CenterPreferences.
 */
package mm

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CentersApi
import app.preferences.CenterPreferences
import com.proyecto.sportium.R
import com.zalnerix.center.CenterInfoUseCase
import com.zalnerix.common.entities.api.TrafficDemand
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import communication.ChatApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * State of the home: the tab badges, the centre's traffic demand and whether the member has been
 * signed off (the server no longer accepts the session).
 */
class HomeViewModel(
    private val application: Application,
    private val chatApi: ChatApi,
    private val centersApi: CentersApi,
    private val centerPreferences: CenterPreferences,
    val centerInfoUseCase: CenterInfoUseCase
) : AndroidViewModel(application) {

    data class UiState(
        val showCenterBadge: Boolean = false,
        val showChatBadge: Boolean = false,
        val trafficDemand: TrafficDemand? = null
    )

    /**
     * It changes only through update with copy, which applies each change atomically even when two
     * requests finish at the same time.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Starts false and is only ever set to true here; nothing resets it.
     */
    private val _signOffLiveData = MutableLiveData(false)
    val signOffLiveData: LiveData<Boolean> = _signOffLiveData

    /** A message announced by a push notification and not yet seen in the chat. */
    private var newMessage: NewMessage? = null

    init {
        request(R.string.endpoint_center_data) { url ->
            centerPreferences.saveCenterData(centersApi.getCenterData(url).await())
        }
    }

    /** Reads the member's conversations; the chat badge shows while one has unread messages. */
    fun getMessagesAssociations() = request(R.string.endpoint_chat_associations) { url ->
        val associations = chatApi.getMessagesAssociations(url).await()
        // Unlike checkNewMessageEvent, this ignores a pending push message, so it can clear a
        // badge that registerNewMessage turned on.
        _uiState.update { it.copy(showChatBadge = associations.any { association -> association.unreadMessages > 0 }) }
    }

    fun checkNewMessageEvent() = request(R.string.endpoint_chat_new_messages) { url ->
        val newMessages = chatApi.checkNewMessages(url).await()
        // A pending push message keeps the badge on even when the server reports none;
        // hasNewMessages false with newMessage set still shows it.
        _uiState.update { it.copy(showChatBadge = newMessages.hasNewMessages || newMessage != null) }
    }

    fun refreshTrafficDemandAction() = request(R.string.endpoint_center_traffic_demand) { url ->
        val trafficDemand = centersApi.getTrafficDemand(url).await()
        _uiState.update { it.copy(trafficDemand = trafficDemand) }
    }

    /** The notification menu badge, on the centre tab. */
    fun refreshMenuNotificationAction(show: Boolean) = _uiState.update { it.copy(showCenterBadge = show) }

    fun registerNewMessage(message: NewMessage) {
        newMessage = message
        _uiState.update { it.copy(showChatBadge = true) }
    }

    fun emptyMessage() {
        // Only forgets the pending message; the badge stays until a later check recomputes it.
        newMessage = null
    }

    /**
     * Calls the server at url_base_api + the endpoint. A 401 means the session has ended, which
     * signs the member off; without a network the state stays as it was.
     */
    private fun request(@StringRes endpoint: Int, call: suspend (String) -> Unit) = viewModelScope.launch {
        try {
            call(application.getString(R.string.url_base_api) + application.getString(endpoint))
        } catch (e: HttpException) {
            // Other HTTP codes are dropped like network errors, so the state stays unchanged.
            if (e.code() == 401) _signOffLiveData.value = true
        } catch (e: IOException) {
        }
    }
}
