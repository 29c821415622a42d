/*
 * Subclasses supply the state flow, reset and configLater. theme is read once from the settings
 * repository when the view model is constructed.
 */
package icebreaker.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

/**
 * A public-profile onboarding step that can be left for later, in the centre's theme.
 */
abstract class ConfigViewModel(val settingsRepository: SettingsRepository) : ViewModel() {
    val theme = settingsRepository.settings.theme

    abstract val configState: StateFlow<ConfigLaterState>

    abstract fun reset()

    abstract fun configLater()
}
