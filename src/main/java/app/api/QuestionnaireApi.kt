/*
 * Retrofit interface for a questionnaire: it reads the state, form and saved answers, then sends
 * answers back. Each endpoint is passed whole through @Url, and every call returns a Deferred that
 * the caller must await.
 */
package app.api

import com.zalnerix.common.entities.api.Form
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface QuestionnaireApi {

    @GET
    fun fetchQuestionnaireState(
        @Url endPoint: String
    ): Deferred<StateQuestionnaire>

    @GET
    fun fetchQuestionnaireForm(
        @Url endPoint: String
    ): Deferred<Form>

    @GET
    fun fetchAnswers(
        @Url endPoint: String
    ): Deferred<AnswersNormalQuestionnaire>

    @POST
    fun postAnswers(
        @Url endPoint: String,
        @Body body: AnswersNormalQuestionnaire
    ): Deferred<Response<Unit>>

    /**
     * Takes the same body as postAnswers but sends it with PUT, and success is read from the
     * Response status.
     */
    @PUT
    fun updateAnswers(
        @Url endPoint: String,
        @Body body: AnswersNormalQuestionnaire
    ): Deferred<Response<Unit>>
}
