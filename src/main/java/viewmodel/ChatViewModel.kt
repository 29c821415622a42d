/*
 * Loads the member's conversations and then the professional categories from the chat API into a
 * single UiState flow. The screen starts in a loading state and ends showing either both lists or
 * an error. The class also exposes the centre id, a custom-URL text and the corporate colour
 * wrapped in Theme and Colors.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.CenterPreferences
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import communication.ChatApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * State of the chat tab: the member's conversations and the categories of professionals, plus the
 * centre's custom web page (customUrl holds the id of its address's string resource, as text).
 */
class ChatViewModel(
    private val application: Application,
    private val chatApi: ChatApi,
    centerPreferences: CenterPreferences
) : AndroidViewModel(application) {

    class Colors(private val customColor: Int) {
        fun customColor() = customColor
    }

    class Theme(val colors: Colors)

    data class UiState(
        val isLoading: Boolean = true,
        val conversations: List<ConversationActive> = emptyList(),
        val categories: List<ProfessionalCategory> = emptyList(),
        val showError: Boolean = false
    )

    /**
     * An AtomicReference lets callers swap the id; it starts from the centre id stored in
     * preferences.
     */
    val customId = AtomicReference(centerPreferences.getCenterId())
    val customUrl = AtomicReference(R.string.url_chat_custom_web.toString())
    /**
     * The colour is read once from the application's resources, when the view model is built.
     */
    val theme = Theme(Colors(application.getColor(R.color.corporate_color)))

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Reads the conversations and the categories; a failed read shows the error text. */
    fun load() = viewModelScope.launch {
        val base = application.getString(R.string.url_base_api)
        /**
         * The calls are sequential: categories are fetched only after conversations succeed, and a
         * failure in either call discards both.
         */
        try {
            val conversations = chatApi.getConversations(base + application.getString(R.string.endpoint_chat_conversations)).await()
            val categories = chatApi.getProfessionalCategories(base + application.getString(R.string.endpoint_chat_categories)).await()
            // Replaces the whole state, which also clears any earlier showError.
            _uiState.update { UiState(false, conversations, categories) }
        } catch (e: Exception) {
            // Keeps any lists from an earlier load and only ends loading with the error flag set.
            _uiState.update { it.copy(isLoading = false, showError = true) }
        }
    }
}
