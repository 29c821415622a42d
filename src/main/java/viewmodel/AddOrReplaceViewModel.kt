/*
 * Loads the centre's exercise catalogue, plus its activities and sports, into one mixed list. The
 * member's picks are tracked in selected. Depending on whether data carries an exercise, confirm
 * then either adds every pick or replaces that one exercise. Results go out through two LiveData:
 * elements for the list and done for the outcome. All network work runs through request, which
 * launches on viewModelScope and turns an IOException into done = false.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.training.AddOrReplaceApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The add / replace screen: the centre's exercises, activities and sports, the member's choice,
 * added to the workout (several) or put in the place of its exercise (one).
 */
class AddOrReplaceViewModel(val data: AddOrReplaceBasicData, private val context: Context, private val api: AddOrReplaceApi) : ViewModel() {
    val selected = ElementsSelectedToAddOrReplace()
    val elements = MutableLiveData<List<Any>>()
    /** true once the choice is saved, false when loading or saving failed. */
    val done = MutableLiveData<Boolean>()
    /**
     * Replace mode is chosen by whether data.exercise is present; this decides both canConfirm's
     * rule and which branch confirm takes.
     */
    val isReplace get() = data.exercise != null

    /**
     * Joins the base API string to an endpoint string resource, both read from the held context at
     * call time.
     */
    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)

    /**
     * Counts picks across all three kinds; for example, two exercises and one sport give 3.
     */
    private fun chosen() = selected.exercisesSelected.size + selected.activitiesSelected.size + selected.sportsSelected.size

    /**
     * Replace needs exactly one pick in total, so a count of 3 is refused; add needs at least one.
     */
    fun canConfirm() = if (isReplace) chosen() == 1 else chosen() > 0

    fun load() = request {
        try {
            // The two catalogue calls run one after the other. In the combined list, exercises
            // come first, then activities, then sports.
            val exercises = api.getExercisesObjectiveFilter(url(R.string.endpoint_training_catalogue_exercises)).await()
            val centre = api.getActivitiesAndSportsCenter(url(R.string.endpoint_training_catalogue_center)).await()
            elements.value = exercises.exercises + centre.activities + centre.sports
        } catch (e: HttpException) {
            // An HTTP error leaves elements as it was and is reported as done = false.
            done.value = false
        }
    }

    fun confirm() = request {
        val exercise = data.exercise
        // In add mode, each pick becomes its own AddExercise with only the id field for its kind
        // set. done takes the response's isSuccessful.
        done.value = if (exercise == null) {
            api.addExercises(url(R.string.endpoint_training_add_exercises), ArrayList(
                selected.exercisesSelected.map { AddExercise(data.idOrigin, idExercise = it.id, codeCalendarSection = data.codeCalendarSection) } +
                    selected.activitiesSelected.map { AddExercise(data.idOrigin, idActivity = it.id, codeCalendarSection = data.codeCalendarSection) } +
                    selected.sportsSelected.map { AddExercise(data.idOrigin, idSport = it.id, codeCalendarSection = data.codeCalendarSection) }
            )).await().isSuccessful
        } else try {
            // Replace sends the first pick of each kind and 0 for any kind left empty. For
            // example, a single sport with id 7 gives exercise 0, activity 0 and sport 7.
            api.replaceExercise(url(R.string.endpoint_training_replace_exercise), ReplaceExercise(
                exercise.idWorkoutHeader, exercise.idExerciseDetail, selected.exercisesSelected.firstOrNull()?.id ?: 0,
                selected.activitiesSelected.firstOrNull()?.id ?: 0, selected.sportsSelected.firstOrNull()?.id ?: 0, data.codeCalendarSection
            )).await()
            // Any answer that does not throw an HttpException counts as success.
            true
        } catch (e: HttpException) {
            false
        }
    }

    /** Runs [block] on the view model's scope; a connection that fails counts as a failure. */
    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                // HttpException is handled inside load and in the replace branch; connection
                // failures (IOException) end here.
                block()
            } catch (e: IOException) {
                done.value = false
            }
        }
    }
}
