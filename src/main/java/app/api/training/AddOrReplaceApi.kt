/*
 * Declares Retrofit endpoints that list activities and exercise objective filters and that add or
 * replace exercises. Every call takes its full or relative address through @Url, so callers build
 * each path, and each returns a Deferred the caller awaits.
 */
package app.api.training

import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.util.ArrayList
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AddOrReplaceApi {

    @GET
    fun getActivitiesAndSportsCenter(
        @Url url: String
    ): Deferred<GetActivitiesAndSportsCenter>

    @GET
    fun getExercisesObjectiveFilter(
        @Url url: String
    ): Deferred<ExercisesObjectiveFilterList>

    /**
     * Response<Unit> hands back only the HTTP status and skips parsing a body, so the caller must
     * check the status for success.
     */
    @POST
    fun addExercises(
        @Url url: String,
        @Body exercises: ArrayList<AddExercise>
    ) : Deferred<Response<Unit>>

    /**
     * Parses the response body as a RoutineSession instead of returning only a status.
     */
    @PUT
    fun replaceExercise(
        @Url url: String,
        @Body replaceExercise: ReplaceExercise
    ) : Deferred<RoutineSession>

}
