/*
 * Hosts a Compose settings list whose taps either navigate through the fragment's nav graph or
 * swap the list for an in-place Compose screen. A saveable integer holds the string resource id of
 * the open screen, with 0 meaning the list. Each in-place screen's back action and the system back
 * button set it back to 0.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.auth.twofa.twoFactorAuthScreen
import biometry.BiometryScreen
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.proyecto.sportium.R
import common.SettingsScreens
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SettingsViewModel

/** The start of the settings' navigation: the list of entries, each opening its screen. */
class MainSettingsFragment : Fragment() {
    /**
     * Koin view model scoped to this fragment, shared by the list and the language screen.
     */
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                val email by viewModel.email.collectAsState()
                // The entries that are Compose screens show here, over the list, until back
                var screen by rememberSaveable { mutableIntStateOf(0) }
                // Registered only while a screen is open, so back on the list itself goes to the
                // normal fragment back handling.
                if (screen != 0) BackHandler { screen = 0 }
                // Branches on string resource ids; any value without a branch, including 0, shows
                // the list.
                when (screen) {
                    R.string.txt_biometry_management_title -> BiometryScreen(onBackPressed = { screen = 0 })
                    R.string.txt_language -> LanguageScreen(viewModel, onBackPressed = { screen = 0 })
                    R.string.txt_corporate_invitations -> InvitationsScreen(onBackPressed = { screen = 0 })
                    // The account's two-factor intro; its option's Next leaves it too
                    R.string.btn_auth2fa -> twoFactorAuthScreen(
                        colorResource(R.color.corporate_color), colorResource(R.color.white), { screen = 0 }, { screen = 0 }, false
                    )
                    else -> SettingsScreens.settingsScreen(email) { entry ->
                        DESTINATIONS[entry]?.let { findNavController().navigate(it) } ?: run { screen = entry }
                    }
                }
            }
        }

    companion object {
        /**
         * Entries listed here navigate to a fragment destination and leave the screen value at 0;
         * any other entry becomes the screen value. For example, the change-password entry goes to
         * dataAccessSettings, while the language entry sets the value to txt_language and
         * LanguageScreen shows.
         */
        private val DESTINATIONS = mapOf(
            R.string.txt_change_password to R.id.dataAccessSettings,
            R.string.txt_data_download to R.id.dataDownloadSettings,
            R.string.btn_txt_delete_account to R.id.deleteAccountSettings
        )
    }
}
