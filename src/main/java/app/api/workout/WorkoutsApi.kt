/*
 * Declares the workout calls. Each takes a full address in @Url and returns a Response, so a
 * non-2xx status reaches the caller as a value instead of an exception. The reads fetch a calendar
 * event, a workout group, a workout, the member's own workouts and the exercise bank. The writes
 * send a rating, a serie's options, observations, a workout saved to the member's own workouts,
 * and bank exercises added to a workout.
 */
package app.api.workout

import app.brarovia.BraroViaConfig
import com.zalnerix.common.entities.api.home.CalendarProgramEventData
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutItem
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import model.WorkoutGroup
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/** Retrofit interface of the Compose workouts: a workout with its exercises and series, its annotations. */
interface WorkoutsApi {
    @GET
    fun getCalendarProgramEvent(@Url url: String): Deferred<Response<CalendarProgramEventData>>

    @GET
    fun getWorkoutGroup(@Url url: String): Deferred<Response<WorkoutGroup>>

    @GET
    fun getWorkout(@Url url: String): Deferred<Response<WorkoutUiData>>

    @POST
    fun postRate(@Url url: String, @Body rate: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<Unit>>

    /** Keeps a serie's options (volume, intensity, effort). */
    @PUT
    fun updateSerie(@Url url: String, @Body options: BraroViaConfig): Deferred<Response<Unit>>

    /**
     * The observations travel as a map from string to string.
     */
    @PUT
    fun updateObservations(@Url url: String, @Body observations: Map<String, String>): Deferred<Response<Unit>>

    /** Saves a workout or a program to the member's own workouts. */
    @POST
    fun saveToMyWorkouts(@Url url: String, @Body template: MyWorkoutTemplate): Deferred<Response<Unit>>

    @GET
    fun getMyWorkouts(@Url url: String): Deferred<Response<List<MyWorkoutItem>>>

    /** The centre's exercise bank. */
    @GET
    fun getExercisesBank(@Url url: String): Deferred<Response<List<ExerciseBankItem>>>

    /** Adds exercises of the bank (by id) to a workout. */
    @POST
    fun addExercises(@Url url: String, @Body exercises: Map<String, @JvmSuppressWildcards Any>): Deferred<Response<Unit>>
}
