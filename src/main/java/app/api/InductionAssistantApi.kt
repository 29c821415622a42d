/*
 * Declares a GET, on a full address, of the onboarding task list, delivered as an ArrayList body.
 */
package app.api

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the induction assistant endpoints.
 */
interface InductionAssistantApi {
    @GET
    fun getOnBoardingTasks(@Url url: String): Deferred<ArrayList<OnBoardingTask>>
}
