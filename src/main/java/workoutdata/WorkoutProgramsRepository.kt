/*
 * Calls the workout-program endpoints. Each URL is built from two string resources and a path, and
 * every response is wrapped through call into a Result.
 */
package workoutdata

import android.content.Context
import app.api.workout.WorkoutsApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import workoutresume.call

/** The member's programs on the server: the calendar events of their items. */
class WorkoutProgramsRepository(private val context: Context, private val api: WorkoutsApi) {
    /**
     * The event id comes first in the parameters even though it ends the path:
     * programId/items/itemId/events/id.
     */
    suspend fun getCalendarProgramEventEditable(id: Int, programId: String, itemId: String) =
        call { api.getCalendarProgramEvent(url("$programId/items/$itemId/events/$id")).await() }

    /** Saves the program to the member's own workouts under the template's name, favourite mark and photo. */
    suspend fun saveProgram(id: String, template: MyWorkoutTemplate) = call { api.saveToMyWorkouts(url("$id/save"), template).await() }

    /**
     * For the path "12/save", the URL is the base API string, then the program endpoint string,
     * then "12/save".
     */
    private fun url(path: String) =
        context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_workout_program) + path
}
