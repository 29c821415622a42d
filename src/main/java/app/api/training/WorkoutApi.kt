/*
 * Declares Retrofit calls for a workout in progress: fetching its routine session or resume,
 * validating it, cancelling it and deleting exercises. Each takes its address through @Url and
 * returns a Deferred.
 */
package app.api.training

import com.zalnerix.common.entities.api.training.CancelWorkout
import com.zalnerix.common.entities.api.training.DeleteExerciseList
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.common.entities.api.training.sessions.SessionResume
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface WorkoutApi {
    /**
     * Wrapped in Response, so the caller sees the HTTP status and reads the RoutineSession body,
     * which is null on a failing status.
     */
    @PUT
    fun validateWorkout(
        @Url url: String,
        @Body validateWorkoutRequest: ValidateWorkoutRequest
    ): Deferred<Response<RoutineSession>>

    @GET
    fun getSessionResume(
        @Url url: String
    ): Deferred<SessionResume>

    @POST
    fun cancelWorkout(
        @Url url: String,
        @Body cancelWorkout: CancelWorkout
    ): Deferred<Response<Unit>>

    /**
     * Deletion is sent as POST with the list in the body, not as DELETE.
     */
    @POST
    fun deleteExercises(
        @Url url: String,
        @Body deleteExerciseList: DeleteExerciseList
    ): Deferred<Response<RoutineSession>>

    @GET
    fun getRoutineSession(
        @Url url: String
    ): Deferred<RoutineSession>

}
