/*
 * Checks the chat tab's actions from home. Each tapped item starts its own activity, and the test
 * reads the started intent to confirm its target and extras. These include the conversation, the
 * video call room and token, the centre web URL and a professional category. A second test starts
 * ConversationActivity directly with a ConversationActive and checks that its name and message are
 * shown.
 */
package chat.nav

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /**
     * nextStartedActivity removes the intent it returns, so this is called exactly once after each
     * tap that starts something.
     */
    private fun started(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun chatTabOpensEachActionsActivity() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Chat")
        val texts = AppHost.screenTexts(home)
        // The chat tab shows the last message and the unread count; the texts go into the failure
        // message.
        assertTrue(texts.toString(), "See you on Monday at the pool" in texts && "2 unread messages" in texts)

        AppHost.tap(home, "Marta Ruiz")
        val conversation = started()
        assertEquals(ConversationActivity::class.java.name, conversation.component?.className)
        // The conversation travels as a Parcelable under "conversation", next to a "staffcategory"
        // extra.
        assertEquals(1, conversation.getParcelableExtra("conversation", ConversationActive::class.java)?.idConversation)
        assertTrue(conversation.extras!!.containsKey("staffcategory"))

        AppHost.tap(home, "Join the video call")
        started().let {
            assertEquals(VideoCallActivity::class.java.name, it.component?.className)
            assertEquals("room-7", it.getStringExtra("roomId"))
            assertEquals("token-room-7", it.getStringExtra("roomToken"))
            // The default passed here is false, so true proves the caller set isOneToOne.
            assertTrue(it.getBooleanExtra("isOneToOne", false))
        }

        AppHost.tap(home, "Centre web")
        // The centre web action puts its URL from the local server in URL_CUSTOM.
        assertEquals("http://127.0.0.1:8765/custom/1", started().getStringExtra("URL_CUSTOM"))
        AppHost.tap(home, "My QR")
        assertEquals("com.zalnerix.qr.ui.QrActivity", started().component?.className)
        AppHost.tap(home, "Settings")
        assertEquals("com.zalnerix.settings.ui.SettingsActivity", started().component?.className)

        // Professionals first shows its categories; choosing Trainers then starts an activity
        // carrying category 1.
        AppHost.tap(home, "Professionals")
        AppHost.tap(home, "Trainers")
        assertEquals(1, started().getParcelableExtra("category", ProfessionalCategory::class.java)?.idCategory)
    }

    @Test
    fun conversationShowsWhatItIsHanded() {
        // Built by hand instead of fetched, so the intent alone feeds what the screen shows.
        val conversation = ConversationActive(1, "Marta Ruiz", "See you on Monday", 0, null, null)
        val shown = Robolectric.buildActivity(ConversationActivity::class.java,
            Intent(context, ConversationActivity::class.java).putExtra("conversation", conversation)).setup().get()
        assertTrue(AppHost.screenTexts(shown).containsAll(listOf("Marta Ruiz", "See you on Monday")))
    }
}
