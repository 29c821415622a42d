package workoutdata

import android.content.Context
import app.api.workout.WorkoutsApi
import com.proyecto.sportium.R
import workoutresume.call

/** The member's programs on the server: the calendar events of their items. */
class WorkoutProgramsRepository(private val context: Context, private val api: WorkoutsApi) {
    suspend fun getCalendarProgramEventEditable(id: Int, programId: String, itemId: String) =
        call { api.getCalendarProgramEvent(url("$programId/items/$itemId/events/$id")).await() }

    private fun url(path: String) =
        context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_workout_program) + path
}
