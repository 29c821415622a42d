/*
 * Checks the list of professionals that a member picks from to start a chat, reached both from the
 * home screen's chat tab and from a direct intent that carries a category. The test builds the
 * list activity from the intent the app started and filters the visible texts down to the known
 * professional names. It then follows the search box, a row tap that starts the conversation
 * screen, and the back button. A category with fewer than five professionals shows its rows
 * without a search box.
 */
package com.zalnerix.chat.ui.activities

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.tapView
import start.viewTexts
import widgets.SearchBar

@RunWith(RobolectricTestRunner::class)
class ProfessionalForNewChatActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The fixture professionals in server order. shown() keeps only these names from the screen,
     * so headers and labels never enter the checks.
     */
    private val names = listOf("Marta Ruiz", "Pablo Gil", "Lucia Vega", "Andres Mora", "Sara Pons", "Diego Sanz", "Elena Rey")

    @After
    fun stop() = server.stop()

    private fun open(intent: Intent) = Robolectric.buildActivity(ProfessionalForNewChatActivity::class.java, intent).setup().get()
        .also { AppHost.settle() }

    private fun ProfessionalForNewChatActivity.shown() = viewTexts(this).filter { it in names }

    @Test
    fun theChatsProfessionalsAreSearchedAndOneStartsANewChat() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Chat")
        AppHost.tap(home, "Professionals")
        AppHost.tap(home, "Trainers")
        // The home starts the list through the application context, so the intent is taken from
        // that context's shadow.
        val list = open(shadowOf(context).nextStartedActivity)
        assertTrue("Professionals" in viewTexts(list))
        // The chosen category holds the first five fixture names, in this order.
        assertEquals(names.take(5), list.shown())

        // Five professionals or more: the search box shows and narrows the rows
        val search = list.findViewById<SearchBar>(R.id.search)
        assertEquals(View.VISIBLE, search.visibility)
        // "pa" keeps exactly one row although that name starts with a capital P, so the match
        // ignores case.
        search.searchView.editText!!.setText("pa")
        AppHost.settle()
        assertEquals(listOf("Pablo Gil"), list.shown())

        tapView(list, "Pablo Gil")
        val chat = shadowOf(context).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component?.className)
        // getParcelableExtra with a class argument is the typed form added in API 33. The extra
        // names the tapped professional, and "staffcategory" carries the category's title.
        assertEquals("Pablo Gil", chat.getParcelableExtra("conversation", ConversationActive::class.java)?.professionalName)
        assertEquals("Trainers", chat.getStringExtra("staffcategory"))

        list.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun fewerThanFiveProfessionalsHaveNoSearch() {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // Passing the category directly skips the home screen, and category 2 holds only the last
        // two fixture names.
        val list = open(Intent(context, ProfessionalForNewChatActivity::class.java).putExtra("category", ProfessionalCategory(2, "Nutritionists")))
        assertEquals(listOf("Diego Sanz", "Elena Rey"), list.shown())
        assertEquals(View.GONE, list.findViewById<SearchBar>(R.id.search).visibility)
    }
}
