/*
 * Runs the questionnaire and form APIs from Koin against the server that AppHost starts. An answer
 * set is walked through its states: an update before any post gives 404, the first post succeeds,
 * a second post gives a 409 conflict, and an update then succeeds. The server stores a form's
 * empty response list as "[]".
 */
package app.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.QuestionnaireRoutes
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class QuestionnaireApiTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started with each test instance, since JUnit builds one instance per test; stop shuts it
     * down afterwards.
     */
    private val server = AppHost.startServer(context)
    /**
     * The route area whose stored form responses the test reads back.
     */
    private val routes = server.areas.filterIsInstance<QuestionnaireRoutes>().first()
    private fun url(path: String) = context.getString(R.string.url_base_api) + path

    @After
    fun stop() = server.stop()

    @Test
    fun answersArePostedOnceThenUpdatedAndFormResponsesKept() = runBlocking {
        // Signs in as the server's first member, whose token then keys the stored responses.
        AppHost.signIn(context, server.members.first())
        AppHost.online(context)
        val questionnaires = GlobalContext.get().get<QuestionnaireApi>()
        assertEquals(404, questionnaires.updateAnswers(url("questionnaires/4/answers"), AnswersNormalQuestionnaire()).await().code())
        assertTrue(questionnaires.postAnswers(url("questionnaires/4/answers"), AnswersNormalQuestionnaire()).await().isSuccessful)
        assertEquals(409, questionnaires.postAnswers(url("questionnaires/4/answers"), AnswersNormalQuestionnaire()).await().code())
        assertTrue(questionnaires.updateAnswers(url("questionnaires/4/answers"), AnswersNormalQuestionnaire()).await().isSuccessful)
        // Only checks that the fetch completes without throwing.
        questionnaires.fetchAnswers(url("questionnaires/4/answers")).await()

        val forms = GlobalContext.get().get<FormApi>()
        forms.fetchForm(url("forms/9")).await()
        assertTrue(forms.postFormResponses(url("forms/9/responses"), arrayListOf()).await().isSuccessful)
        // Stored responses are keyed by member token and form id.
        assertEquals("[]", routes.formResponses["token-ana" to "9"])
    }
}
