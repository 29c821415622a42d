/*
 * Builds each workouts endpoint's URL from the base API string, the workout endpoint and either an
 * id or a fixed segment. Each function wraps the awaited Retrofit call in call. Nothing is kept
 * between calls beyond the context and the api.
 */
package repositories

import android.content.Context
import app.api.workout.WorkoutsApi
import app.brarovia.BraroViaConfig
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import workoutresume.call

/** The workouts on the server: one with its exercises and series, its annotations. */
class WorkoutRepository(private val context: Context, private val api: WorkoutsApi) {
    suspend fun getWorkout(workoutId: String) = call { api.getWorkout(url(workoutId)).await() }

    suspend fun getWorkoutGroup(workoutId: String) = call { api.getWorkoutGroup(url(workoutId) + "/group").await() }

    /**
     * The body is a one-key map, sent as {"observations": ...}.
     */
    suspend fun updateObservations(workoutId: String, observations: String) =
        call { api.updateObservations(url(workoutId) + "/observations", mapOf("observations" to observations)).await() }

    /** Keeps the options of the serie numberOfSerie of the exercise idWorkoutExercise. */
    suspend fun updateSerie(workoutId: String, options: BraroViaConfig) = call {
        // The path comes from the config; for example, exercise 7, serie 2 of workout 40 gives
        // .../40/exercises/7/series/2. The whole config is the body.
        api.updateSerie(url(workoutId) + "/exercises/${options.idWorkoutExercise}/series/${options.numberOfSerie}", options).await()
    }

    /** The member's rating of the workout, with the notes and the photo (Base64 JPEG) of a saved training. */
    suspend fun postRate(workoutId: String, rate: Int, notes: String?, photo: String?) =
        call { api.postRate(url(workoutId) + "/rate", mapOf("rate" to rate, "notes" to notes, "photo" to photo)).await() }

    /** Saves the workout to the member's own workouts under the template's name, favourite mark and photo. */
    suspend fun saveWorkout(workoutId: String, template: MyWorkoutTemplate) =
        call { api.saveToMyWorkouts(url(workoutId) + "/save", template).await() }

    /** The member's own workouts (those saved to my workouts). */
    suspend fun getMyWorkouts() = call { api.getMyWorkouts(url("my")).await() }

    /** The centre's exercise bank. */
    suspend fun getExercisesBank() = call { api.getExercisesBank(url("exercises")).await() }

    /** Adds the exercises of the bank with these ids to the workout. */
    suspend fun addExercises(workoutId: String, exerciseIds: List<Int>) =
        call { api.addExercises(url(workoutId) + "/exercises", mapOf("exerciseIds" to exerciseIds)).await() }

    /**
     * Concatenates without encoding and adds no separator, so any '/' before the id must come from
     * the endpoint string. "my" and "exercises" sit at the same path level as workout ids.
     */
    private fun url(workoutId: String) =
        context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_workout) + workoutId
}
