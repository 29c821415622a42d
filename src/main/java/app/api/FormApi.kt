/*
 * Retrofit interface for loading a form and posting its responses; each call takes the full
 * endpoint through @Url and returns a Deferred to await.
 */
package app.api

import com.zalnerix.common.entities.api.Form
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface FormApi {
    @GET
    fun fetchForm(
        @Url endPoint: String
    ): Deferred<Form>

    /**
     * Posting yields a Response<Unit>, so success is read from its status.
     */
    @POST
    fun postFormResponses(
        @Url endPoint: String,
        @Body formResponses: ArrayList<FormMapper.FormResponse>
    ): Deferred<Response<Unit>>
}
