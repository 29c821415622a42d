/*
 * Loads a training session from the server and runs the member's actions on its exercises. Each
 * step is reported through state, and results go through session, error and completed. Every call
 * runs on viewModelScope and sets state before and after it. loadTraining also keeps the session
 * in routineSession, which later calls read and change. Duplicating reloads the session from the
 * screen's arguments, while deleting only reports the outcome. Registering an exercise in the
 * calendar may complete the session, after which saveSatisfaction sends the member's answer.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.training.AddOrReplaceApi
import app.api.training.CalendarApi
import app.api.training.WorkoutApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.DeleteExerciseList
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.io.IOException
import kotlinx.coroutines.launch
import navigation.WorkoutFragmentArgs
import retrofit2.HttpException

/**
 * The training session of the screen's arguments: its exercises from the server, and what the
 * member does with them (delete, duplicate, an activity loaded to the calendar, the satisfaction
 * answer once the last one completes the session).
 */
class WorkoutViewModel(
    private val args: WorkoutFragmentArgs,
    private val context: Context,
    private val workoutApi: WorkoutApi,
    private val addOrReplaceApi: AddOrReplaceApi,
    private val calendarApi: CalendarApi,
) : ViewModel() {
    class Theme(val mainColor: Int, val secondaryColor: Int)
    class UserConfig(val isActiveWorkoutMemberProgram: Boolean, val pointsWorkoutMember: Int)
    class AppSettings(val theme: Theme, val userConfig: UserConfig)

    /**
     * Built once from the corporate colour and white, with the member program inactive and zero
     * points.
     */
    val appSettings = AppSettings(
        Theme(context.getColor(R.color.corporate_color), context.getColor(R.color.white)),
        UserConfig(false, 0)
    )
    private val sessionData = MutableLiveData<RoutineSession>()
    val session: LiveData<RoutineSession> = sessionData
    /**
     * Public and mutable; every action posts its progress and outcome here.
     */
    val state = MutableLiveData<WorkoutState>()
    /**
     * A string resource id for the error text, set only when loading fails.
     */
    private val errorData = MutableLiveData<Int>()
    val error: LiveData<Int> = errorData
    /**
     * The idWorkoutHeader of a session the server reports completed.
     */
    private val completedData = MutableLiveData<Int>()
    val completed: LiveData<Int> = completedData
    /**
     * The same object that is posted to session. loadExerciseToCalendar edits its
     * needsActivityLoad in place, and saveSatisfaction needs it set.
     */
    var routineSession: RoutineSession? = null

    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)

    fun loadTraining(sessionId: Int, typeId: Int) {
        state.value = WorkoutState.OnLoading
        viewModelScope.launch {
            try {
                // The ids go in the query, e.g. session 12 and type 3 give ?idSession=12&idType=3.
                val loaded = workoutApi.getRoutineSession(url(R.string.endpoint_training_session) + "?idSession=$sessionId&idType=$typeId").await()
                // Stored before posting, so routineSession is already set when observers react to
                // the new session.
                routineSession = loaded
                sessionData.value = loaded
                state.value = WorkoutState.OnSessionLoaded
            } catch (e: HttpException) {
                failLoading()
            } catch (e: IOException) {
                failLoading()
            }
        }
    }

    /**
     * The state is set before the error id, so an observer of the error already sees the failed
     * state.
     */
    private fun failLoading() {
        state.value = WorkoutState.OnErrorLoadingTrainingSession
        errorData.value = R.string.txt_training_load_error
    }

    fun deleteExercise(idWorkoutHeader: Int, idExerciseDetail: Int, executionId: Int, sessionId: Int, typeId: Int) {
        state.value = WorkoutState.OnLoading
        viewModelScope.launch {
            // Only a successful response counts as deleted.
            val deleted = try {
                workoutApi.deleteExercises(
                    url(R.string.endpoint_training_delete_exercises) + "?idSession=$sessionId&idType=$typeId",
                    DeleteExerciseList(idWorkoutHeader, listOf(idExerciseDetail), executionId)
                ).await().isSuccessful
            } catch (e: IOException) {
                false
            }
            // The session is not reloaded here.
            state.value = if (deleted) WorkoutState.OnSuccessDeletingExercise else WorkoutState.OnErrorDeletingExercise
        }
    }

    fun duplicateExercise(exercise: Exercise) {
        state.value = WorkoutState.OnSavingExerciseActivity
        viewModelScope.launch {
            val added = try {
                addOrReplaceApi.addExercises(
                    url(R.string.endpoint_training_add_exercises),
                    arrayListOf(AddExercise(exercise.idWorkoutHeader, idExerciseDetail = exercise.idExerciseDetail))
                ).await().isSuccessful
            } catch (e: IOException) {
                false
            }
            // A successful copy reloads the session from the screen's arguments, which posts
            // OnLoading and then the loaded or failed state.
            if (added) loadTraining(args.trainingSessionId, args.trainingTypeId) else state.value = WorkoutState.OnErrorSavingExerciseActivity
        }
    }

    /**
     * The exercise's activity is registered in the member's calendar: its row is redrawn, and when
     * it was the session's last one to load, the session is completed.
     */
    fun loadExerciseToCalendar(exercise: Exercise) {
        state.value = WorkoutState.OnLoadingExerciseUpdatedToCalendar
        viewModelScope.launch {
            try {
                val answer = calendarApi.registerActivityOrSport(
                    url(R.string.endpoint_training_calendar_register),
                    ParamsRegisterNewActivityOrSport(exercise.idWorkoutHeader, exercise.idExerciseDetail)
                ).await()
                // Updated before the state is posted, so an observer reading the session finds the
                // exercise no longer pending.
                routineSession?.needsActivityLoad?.remove(exercise.idExerciseDetail)
                state.value = WorkoutState.OnExerciseUpdatedToCalendar(routineSession?.getExercisePositonById(exercise.idExerciseDetail)?.plus(1) ?: 0)
                // Posted after the row's state, so completion follows the redraw.
                if (answer.isSessionCompleted) completedData.value = exercise.idWorkoutHeader
            } catch (e: HttpException) {
                state.value = WorkoutState.OnErrorUpdatingExerciseToCalendar
            } catch (e: IOException) {
                state.value = WorkoutState.OnErrorUpdatingExerciseToCalendar
            }
        }
    }

    fun saveSatisfaction(showQuestion: Boolean, idSatisfaction: Int) {
        // Without a loaded session nothing is sent and no state is posted.
        val idWorkoutHeader = routineSession?.idWorkoutHeader ?: return
        state.value = WorkoutState.OnSavingSessionSatisfaction
        viewModelScope.launch {
            val saved = try {
                // showQuestion goes with the satisfaction id; only a successful response counts as
                // saved.
                workoutApi.validateWorkout(url(R.string.endpoint_training_validate), ValidateWorkoutRequest(idWorkoutHeader, idSatisfaction, showQuestion))
                    .await().isSuccessful
            } catch (e: IOException) {
                false
            }
            state.value = if (saved) WorkoutState.OnSavedSessionSatisfaction else WorkoutState.OnErrorSavingSessionSatisfaction
        }
    }
}
