/*
 * Drives the login activity through its entry screens: recovering access, corporate registration
 * with an e-mailed code, signing up in a chosen centre, and the two-factor intro. Every test
 * starts from signedOff, which has the home redirect a member whose token the server does not know
 * and then builds the login from the intent that redirect started. The helpers find Compose
 * semantics nodes across every showing window, with dialogs ahead of the activity. They press
 * nodes by their text or fill text fields by index, and after each action they idle the main
 * looper and let the server answer. The tests check the outcome in the server's sent e-mails and
 * members, in toasts and in the texts on screen.
 */
package com.zalnerix.login

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.preferences.LoginPreferences
import app.recovery.VerificationScreen
import com.proyecto.sportium.R
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.SportiumServer
import solverel.SolveRelFragment
import start.AppHost
import start.ComposeNodes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * This is a getter, so each read sees the e-mails the server has sent so far rather than a
     * snapshot.
     */
    private val sent get() = server.account.sentEmails

    @After
    fun stop() = server.stop()

    /** The member's session has ended: the home hands over to the login, which lists its entries. */
    private fun signedOff(): LoginActivity {
        // This member's token is unknown to the server, so the home is expected to start the login
        // instead of staying open.
        val home = AppHost.startHome(context, SportiumServer.Member("token-ended", "Nobody", "1"))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The login is built from the very intent the home started, so it gets whatever extras the
        // redirect put there.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        AppHost.settle()
        return login
    }

    // The screen's windows, the top one first: the dialogs shown over the activity, then the activity's
    private fun windows(login: LoginActivity) =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + login.window.decorView

    /**
     * Because the windows come top first, nodes in a dialog come before the activity's nodes, and
     * index-based lookups rely on this order.
     */
    private fun nodes(login: LoginActivity): List<SemanticsNode> = windows(login).flatMap(ComposeNodes::all)

    /**
     * A node may carry several text pieces, and each one becomes its own entry in the list.
     */
    private fun texts(login: LoginActivity) = nodes(login).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The control that shows the text (the first one that can be pressed). */
    private fun control(login: LoginActivity, text: String) = nodes(login)
        .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /**
     * A control counts as enabled when its config has no Disabled property.
     */
    private fun enabled(login: LoginActivity, text: String) = SemanticsProperties.Disabled !in control(login, text).config

    private fun tap(login: LoginActivity, text: String) {
        // Invoking the semantics action runs the click handler directly, without a touch event.
        control(login, text).config[SemanticsActions.OnClick].action!!.invoke()
        frame()
    }

    /** Lets a frame pass (the new text is laid out), then the calls to the server be answered. */
    private fun frame() {
        // 50 ms of looper time lets a frame run, so new text is composed before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        AppHost.settle()
    }

    /** Types into the screen's index-th text field. */
    private fun type(login: LoginActivity, index: Int, text: String) {
        // The index counts only nodes that accept SetText, taken in window order, so index 0 is
        // the first field of the topmost window.
        nodes(login).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frame()
    }

    /**
     * Each character goes to its own field, so "123456" puts "1" in field 0 through "6" in field
     * 5.
     */
    private fun typeCode(login: LoginActivity, code: String) = code.forEachIndexed { index, digit -> type(login, index, digit.toString()) }

    /** The corporate registration up to the code sent to the e-mail. */
    private fun register(login: LoginActivity, email: String) {
        tap(login, "Corporate registration")
        type(login, 0, email)
        tap(login, "Confirm")
        // The dialog has to be on screen before "Accept" can be found among its texts.
        assertTrue(texts(login).contains("Your access needs one more validation"))
        tap(login, "Accept")
    }

    @Test
    fun signedOffMemberLandsOnTheEntries() {
        val texts = texts(signedOff())
        listOf("Sign in", "Recover access", "Corporate registration", "Two-factor authentication").forEach { assertTrue(it, it in texts) }
    }

    @Test
    fun recoverAccessSendsTheEmailOfAKnownAccount() {
        val login = signedOff()
        tap(login, "Recover access")
        type(login, 0, "ana@")
        // "ana@" has no domain, so the button stays disabled and nothing is sent.
        assertFalse(enabled(login, "Recover access"))

        // An address of no account: the server's refusal in a toast, and no e-mail
        type(login, 0, "nobody@example.com")
        tap(login, "Recover access")
        assertEquals("There is no account with this e-mail", ShadowToast.getTextOfLatestToast())
        assertTrue(sent.isEmpty())

        type(login, 0, "ana@example.com")
        tap(login, "Recover access")
        // single fails if there is not exactly one recovery e-mail, which also shows the earlier
        // refused address produced none.
        assertEquals("ana@example.com", sent.single { it.kind == "recovery" }.to)
        assertTrue(texts(login).contains("Check your e-mail"))
        tap(login, "Open e-mail app")
        // The started intent only has to carry the e-mail app category; no activity is resolved
        // for it.
        assertTrue(shadowOf(login).nextStartedActivity.hasCategory(Intent.CATEGORY_APP_EMAIL))
        assertTrue(texts(login).contains("Two-factor authentication"))
    }

    @Test
    fun withoutAMailAppOpenEmailOnlyCloses() {
        val login = signedOff()
        tap(login, "Recover access")
        type(login, 0, "ana@example.com")
        tap(login, "Recover access")
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, which is how the test simulates a device without a mail app.
        shadowOf(context).checkActivities(true)
        tap(login, "Open e-mail app")
        // Even when the launch fails, the screen still returns to the entries.
        assertTrue(texts(login).contains("Two-factor authentication"))
    }

    /** Without a centre's token the verification screen goes back once, however often it is drawn. */
    @Test
    fun verificationWithoutATokenGoesBackOnce() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var backs = 0
        // draws is Compose state read inside setContent, so setting it recomposes the screen.
        val draws = mutableStateOf(0)
        // The callback captures draw, so each recomposition passes the screen a new callback; the
        // counter must still reach only 1.
        host.setContent { val draw = draws.value; VerificationScreen(null, { backs += 1 + draw * 0 }, { _, _, _ -> }) }
        AppHost.settle()
        draws.value = 1
        AppHost.settle()
        assertEquals(1, backs)
    }

    @Test
    fun corporateEmailIsCheckedByTheServer() {
        val login = signedOff()
        tap(login, "Corporate registration")
        type(login, 0, "someone@")
        assertFalse(enabled(login, "Confirm"))
        type(login, 0, "someone@example.com")
        tap(login, "Confirm")
        // An address outside the corporate domains gets the generic error toast and no e-mail.
        assertEquals(context.getString(R.string.txt_generic_error_message), ShadowToast.getTextOfLatestToast())
        assertTrue(sent.isEmpty())

        // A corporate domain: the validate-access dialog, then the code goes to the e-mail
        type(login, 0, "new@acme.com")
        tap(login, "Confirm")
        tap(login, "Accept")
        assertEquals("new@acme.com", sent.single { it.kind == "verification" }.to)
        assertTrue(texts(login).contains("Check your e-mail inbox"))
    }

    @Test
    fun verificationCodeMustBeTheOneSent() {
        val login = signedOff()
        register(login, "new@acme.com")
        tap(login, "Resend code")
        // One code comes from the registration and one from the resend, so the last e-mail holds
        // the code that is current now.
        assertEquals(2, sent.size)
        val code = sent.last().code
        // This picks whichever of the two six-digit strings differs from the sent code, so the
        // typed code is always wrong.
        typeCode(login, if (code == "000000") "111111" else "000000")
        tap(login, "Confirm")
        assertTrue(texts(login).contains("Wrong code"))
        tap(login, "Confirm")
        // After a second confirm with the same wrong code, the test expects the button to be
        // disabled.
        assertFalse(enabled(login, "Confirm"))

        typeCode(login, code)
        tap(login, "Confirm")
        // The correct code moves on to the sign-up form, which shows the date-of-birth field.
        assertTrue(texts(login).contains("Date of birth"))
    }

    @Test
    fun registrationWithoutPublicTokenGoesBack() {
        val login = signedOff()
        register(login, "someone@pending.org")
        // No code is sent for this domain, and the screen returns to the corporate e-mail step.
        assertTrue(sent.isEmpty())
        assertTrue(texts(login).contains("Type your corporate e-mail to register with your company."))
    }

    @Test
    fun signUpInACentrePickedFromTheServersList() {
        val login = signedOff()
        register(login, "new@acme.com")
        typeCode(login, sent.last().code)
        tap(login, "Confirm")
        // Index 1 is the form's second text field.
        type(login, 1, "600123123")
        tap(login, "Date of birth")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertTrue(texts(login).contains("2000-01-01"))
        // The form still has no centre, so "Sign up" stays disabled.
        assertFalse(enabled(login, "Sign up"))

        // The centre picker lists the registration's centres; a search narrows them
        tap(login, "Select a centre")
        // The picker is a fragment added under its class name as tag, so it is fetched by that
        // tag.
        val picker = login.supportFragmentManager.findFragmentByTag(SolveRelFragment::class.java.name) as SolveRelFragment
        val view = picker.requireView()
        // Only the rows the RecyclerView has laid out are its children, so rows() reads what is
        // visible after each settle.
        fun rows() = view.requireViewById<ViewGroup>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView } }
        assertEquals(listOf("Sportium Centro", "Sportium Norte"), rows().map { it.text.toString() })
        // Typing into the search field filters the list down to the one matching centre.
        view.requireViewById<EditText>(R.id.searchEditText).setText("Norte")
        AppHost.settle()
        assertEquals(listOf("Sportium Norte"), rows().map { it.text.toString() })
        rows().single().performClick()
        val confirm = view.requireViewById<Button>(R.id.confirmButton)
        // Ticking a row is what enables the confirm button.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        AppHost.settle()
        assertTrue(texts(login).contains("Sportium Norte"))

        tap(login, "Sign up")
        val member = server.members.single { it.name == "new" }
        // The new member is stored with the id of the picked centre.
        assertEquals("2", member.idCenter)
        // The token from the sign-up is saved as the access token, and the login finishes after
        // starting the home.
        assertEquals(member.token, LoginPreferences(context).getAccessToken())
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun twoFactorIntroNextNeedsTheEmailOption() {
        val login = signedOff()
        tap(login, "Two-factor authentication")
        // "Next" stays disabled until an option is chosen.
        assertFalse(enabled(login, "Next"))
        tap(login, "E-mail verification")
        tap(login, "Next")
        assertTrue(texts(login).contains("Type your corporate e-mail to register with your company."))
    }
}
