/*
 * Drives the other-assistants picker from OtherAssistantsData. On creation it copies the assistant
 * list and the preselected member, then emits the first state. Each selection call updates the
 * selected profile and publishes a new OtherAssistantsUiState. Selecting by profile also passes
 * the found position as a scroll target, while every other emission leaves that target null.
 */
package app.booking.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import settings.SettingsRepository

internal class ControlOtherAssistantsViewModel(
    private val data: OtherAssistantsData?,
    settingsRepository: SettingsRepository,
) : OtherAssistantsBaseViewModel(settingsRepository) {

    override val uiState: StateFlow<OtherAssistantsUiState>
        get() = _uiState.asStateFlow()

    private val _uiState = MutableStateFlow(OtherAssistantsUiState())

    private var selectedIndex: Int = -1
    private var assistants: List<MemberPublicProfile> = emptyList()
    private var selectedAssistant: MemberPublicProfile? = null

    override fun getSelectedIndex() = selectedIndex

    init {
        viewModelScope.launch {
            selectedAssistant = data?.memberSelected
            assistants = data?.otherAssistants.orEmpty()
            // Without an assistant list the index falls back to 0
            selectedIndex = data?.otherAssistants?.indexOfFirst {
                it.id == selectedAssistant?.id
            } ?: 0
            emitState()
        }
    }

    override fun selectAssistant(newMemberSelected: MemberPublicProfile) {
        viewModelScope.launch {
            // Matching is by id, so a member that is not in the list is ignored and no state is
            // emitted.
            val position = assistants.indexOfFirst { it.id == newMemberSelected.id }
            if (position >= 0) {
                selectedAssistant = newMemberSelected
                emitState(position)
            }
        }
    }

    override fun selectAssistantAt(index: Int) {
        viewModelScope.launch {
            // index must be a valid position in assistants, otherwise this lookup throws inside
            // the launched coroutine.
            val newSelected = assistants[index]
            selectedAssistant = newSelected
            emitState()
        }
    }

    override fun clearSelection() {
        emitState()
    }

    /**
     * indexToScroll is set only when a position is passed, as selectAssistant does; init,
     * selectAssistantAt and clearSelection emit null.
     */
    private fun emitState(newIndex: Int? = null) {
        _uiState.value = OtherAssistantsUiState(
            listAssistants = assistants,
            assistantSelected = selectedAssistant,
            indexToScroll = newIndex,
        )
    }
}
