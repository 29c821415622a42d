/*
 * Retrofit interface whose single GET takes its full URL from the caller and returns the
 * objectives as a Deferred list.
 */
package selftraining

import com.zalnerix.common.entities.api.selftraining.Objective
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the self-training endpoints: the centre's objectives with their templates.
 */
interface SelfTrainingApi {
    @GET
    fun getTemplatesByObjective(@Url url: String): Deferred<List<Objective>>
}
