/*
 * Opens the settings screen the way a member does, from the home's profile tab, and then checks
 * each entry against the test server's account records. The entries covered are the password
 * change and its local rules, the back arrows, the data download request, account deletion,
 * biometric consent, language, corporate invitations and the two-factor intro. Extension helpers
 * read the nav host's current destination and fragment and reach views by id. Most assertions
 * compare what the screen did with the matching account in SettingsRoutes.
 */
package com.zalnerix.settings.ui

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.proyecto.sportium.R
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.LoginActivity
import start.ComposeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SettingsRoutes
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The account list is live server state, so later reads see the changes the screen made.
     */
    private val accounts = server.areas.filterIsInstance<SettingsRoutes>().first().accounts

    @After
    fun stop() = server.stop()

    /** The member opens the settings from the PROFILE tab's entry, then one of its entries. */
    private fun openSettings(name: String, entry: String): SettingsActivity {
        // The member is looked up by name, and first throws if no member has that name.
        val home = AppHost.startHome(context, server.members.first { it.name == name })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Settings")
        // The settings activity is built from the intent the home started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        // The account is matched by a member token ending with the lowercased name, and its e-mail
        // must be on screen before the test goes on.
        assertTrue(AppHost.screenTexts(settings).contains(accounts.first { it.member.endsWith(name.lowercase()) }.email))
        AppHost.tap(settings, entry)
        return settings
    }

    private fun SettingsActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.settingsNavHost) as NavHostFragment).navController.currentDestination?.id

    private fun SettingsActivity.fragment() =
        (supportFragmentManager.findFragmentById(R.id.settingsNavHost) as NavHostFragment).childFragmentManager.fragments.first()

    /**
     * The !! makes a missing view fail right where it is looked up.
     */
    private fun <T : View> SettingsActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun SettingsActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun SettingsActivity.changePassword(current: String, new: String, repeat: String) {
        type(R.id.pswEditText, current)
        type(R.id.newPswEditText, new)
        type(R.id.repeatNewPswEditText, repeat)
        // Asserting the button is enabled first means a disabled button fails the test rather than
        // silently ignoring the click.
        assertTrue(view<Button>(R.id.btnUpdateDataAccessAccountSettings).isEnabled)
        view<Button>(R.id.btnUpdateDataAccessAccountSettings).performClick()
        AppHost.settle()
    }

    @Test
    fun changePasswordOnTheServer() {
        val settings = openSettings("Ana", "Change password")
        assertEquals(R.id.dataAccessSettings, settings.destination())
        assertTrue(AppHost.screenTexts(settings).contains("ana@example.com"))
        settings.changePassword("secret123", "newpass99", "newpass99")
        assertEquals("newpass99", accounts.first { it.member == "token-ana" }.password)

        // The old password no longer works
        val state = (settings.fragment() as DataAccessSettingsFragment).getDataAccessViewModel().updateDataAccessState
        settings.changePassword("secret123", "another77", "another77")
        assertTrue(state.value is Failure)
        // The failed attempt leaves the stored password as it was.
        assertEquals("newpass99", accounts.first { it.member == "token-ana" }.password)
    }

    @Test
    fun passwordRulesStopTheChangeBeforeTheServer() {
        val settings = openSettings("Ana", "Change password")
        val calls = server.requests.size
        // ActionClickListener case 7: 8 to 15 characters with letters and digits, on the new password's field
        listOf("short1" to "short1", "lettersonly" to "lettersonly", "1234567890" to "1234567890",
            "toolongpassword12" to "toolongpassword12", "newpass99" to "lettersonly").forEach { (new, repeat) ->
            settings.changePassword("secret123", new, repeat)
            // The new password is passed as the assertion message, so a failure names the case
            // that broke.
            assertEquals(new, settings.getString(R.string.txt_sign_up_password_explain), settings.view<TextInputLayout>(R.id.til_password).error)
        }
        // Both well formed but different: on the repeat's field
        settings.changePassword("secret123", "newpass99", "newpass98")
        assertEquals(settings.getString(R.string.txt_passwords_do_not_match), settings.view<TextInputLayout>(R.id.til_repeat_password).error)
        // The request count is unchanged, so none of these attempts reached the server.
        assertEquals(calls, server.requests.size)
        assertEquals("secret123", accounts.first { it.member == "token-ana" }.password)
    }

    /** The back arrows of the password and deletion screens (ClickDispatcher cases 11 and 12) go back to the list. */
    @Test
    fun backArrowsGoBackToTheSettingsList() {
        val settings = openSettings("Luis", "Change password")
        fun back() {
            // Clicking the toolbar triggers its back navigation.
            settings.view<View>(R.id.toolbar).performClick()
            AppHost.settle()
            assertEquals(R.id.mainSettings, settings.destination())
        }
        back()
        AppHost.tap(settings, "Delete account")
        assertEquals(R.id.deleteAccountSettings, settings.destination())
        back()
    }

    @Test
    fun dataDownloadRequestLeavesTheScreenOrShowsTheServersMessage() {
        val settings = openSettings("Ana", "Download my data")
        settings.view<Button>(R.id.btnSolicitDataAccountSettings).performClick()
        AppHost.settle()
        assertTrue(accounts.first { it.member == "token-ana" }.dataDownloadRequested)
        // A successful request returns to the settings list.
        assertEquals(R.id.mainSettings, settings.destination())

        // Already requested: the server says so and the screen stays
        AppHost.tap(settings, "Download my data")
        settings.view<Button>(R.id.btnSolicitDataAccountSettings).performClick()
        AppHost.settle()
        // For a repeated request the screen stays on the download destination.
        assertEquals(R.id.dataDownloadSettings, settings.destination())
    }

    @Test
    fun deleteAccountSignsInAgainOnlyForAppAccounts() {
        val settings = openSettings("Ana", "Delete account")
        // The policy checkbox is shown for an account signed up in the app.
        assertEquals(View.VISIBLE, settings.view<View>(R.id.cbConfirmPolicyDeleteAccountSettings).visibility)
        settings.view<Button>(R.id.btnDeleteAccount).performClick()
        AppHost.settle()
        assertFalse(server.members.any { it.name == "Ana" })
        // After the deletion the login is started.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        // Luis signed up another way: no checkbox, and the button does nothing
        val other = openSettings("Luis", "Delete account")
        // For an account signed up another way the checkbox is hidden, and the member must still
        // exist after the click.
        assertEquals(View.GONE, other.view<View>(R.id.cbConfirmPolicyDeleteAccountSettings).visibility)
        other.view<Button>(R.id.btnDeleteAccount).performClick()
        AppHost.settle()
        assertTrue(server.members.any { it.name == "Luis" })
    }

    @Test
    fun biometricConsentIsSaved() {
        val settings = openSettings("Ana", "Biometric data")
        val account = accounts.first { it.member == "token-ana" }
        assertTrue(AppHost.screenTexts(settings).contains("Read the conditions of their use."))
        AppHost.tap(settings, "I consent to the use of my biometric data")
        AppHost.tap(settings, "Save")
        // Saving sets the consent flag on the member's account.
        assertTrue(account.biometry)
    }

    @Test
    fun languageChangesToOneTheServerOffers() {
        val settings = openSettings("Ana", "Language")
        // The offered language codes are listed as the server returns them.
        assertTrue(AppHost.screenTexts(settings).containsAll(listOf("en", "es", "ca")))
        AppHost.tap(settings, "ca")
        assertEquals("ca", accounts.first { it.member == "token-ana" }.codeLanguage)
    }

    @Test
    fun corporateInvitationOpensItsAddress() {
        val settings = openSettings("Ana", "Corporate invitations")
        assertTrue(AppHost.screenTexts(settings).contains("Acme Corp"))
        AppHost.tap(settings, "Open the invitation")
        // The started intent's data is the invitation address that the server returned.
        assertEquals("http://127.0.0.1:8765/invitations/ana", shadowOf(settings).nextStartedActivity.dataString)
    }

    @Test
    fun twoFactorIntroOpensFromTheSettingsAndGoesBack() {
        val settings = openSettings("Ana", "Two-factor authentication")
        assertTrue("Protect your account" in AppHost.screenTexts(settings))
        // The Compose back icon is found by its content description rather than by text.
        ComposeNodes.clickDescription(settings.window.decorView, "Back")
        assertTrue("Change password" in AppHost.screenTexts(settings))
    }
}
