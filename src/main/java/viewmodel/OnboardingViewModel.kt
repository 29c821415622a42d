/*
 * Builds the onboarding button's colours once, from the theme in the settings when the object is
 * made. A disabled button uses the primary colour at 38% alpha and keeps the enabled content
 * colour.
 */
package viewmodel

import androidx.compose.material3.ButtonColors
import settings.SettingsRepository

/**
 * The onboarding screens' look: their button in the centre's colours.
 */
class OnboardingViewModel(settingsRepository: SettingsRepository) {
    private val theme = settingsRepository.settings.theme

    val buttonColors = ButtonColors(
        containerColor = theme.primaryColor(),
        contentColor = theme.onPrimaryColor(),
        disabledContainerColor = theme.primaryColor().copy(alpha = 0.38f),
        disabledContentColor = theme.onPrimaryColor()
    )
}
