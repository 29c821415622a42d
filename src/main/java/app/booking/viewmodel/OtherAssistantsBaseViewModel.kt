/*
 * Defines the contract for assistant-selection view models: a UI state flow, selection by profile
 * or by position, clearing, and reading the selected index. It also exposes the custom app
 * repository taken from settings.
 */
package app.booking.viewmodel

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

abstract class OtherAssistantsBaseViewModel(
    settingsRepository: SettingsRepository,
) : ViewModel() {

    val customAppRepository = settingsRepository.customAppRepository
    abstract val uiState: StateFlow<OtherAssistantsUiState>
    abstract fun selectAssistant(newMemberSelected: MemberPublicProfile)
    abstract fun selectAssistantAt(index: Int)
    abstract fun clearSelection()

    abstract fun getSelectedIndex(): Int
}
