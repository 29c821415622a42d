package app.icebreaker.config

import androidx.compose.runtime.Composer

import common.SettingsScreens
import settings.SettingsRepository

class PublicProfileScreenLambda(
    val changed: Int,
    val defaults: Int,
    val settingsRepository: SettingsRepository,
    val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    // Recomposition entry: re-runs the settings screen with the forced-change bit set
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument goes unused; the stored changed and defaults values are passed on
        // instead.
        SettingsScreens.settingsScreen(changed or 1, defaults, composer, settingsRepository, onClick)
    }
}
