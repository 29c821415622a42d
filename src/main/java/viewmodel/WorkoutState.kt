/*
 * Lists the states the training screen's view model posts while it loads a session and while it
 * deletes, duplicates, registers or saves exercises and the satisfaction answer.
 */
package viewmodel

/** The training session screen's states: loading and saving, their errors and results. */
sealed class WorkoutState {
    object OnLoading : WorkoutState()
    object OnFinished : WorkoutState()
    object OnSessionLoaded : WorkoutState()
    object OnLoadingExerciseToCalendar : WorkoutState()
    object OnLoadingExerciseUpdatedToCalendar : WorkoutState()
    object OnSavingExerciseActivity : WorkoutState()
    object OnSavingSessionSatisfaction : WorkoutState()
    object OnSavedSessionSatisfaction : WorkoutState()
    object OnErrorDeletingExercise : WorkoutState()
    object OnErrorLoadingExerciseToCalendar : WorkoutState()
    object OnErrorSavingExerciseActivity : WorkoutState()
    object OnErrorSavingSessionSatisfaction : WorkoutState()
    object OnErrorLoadingTrainingSession : WorkoutState()
    object OnErrorUpdatingExerciseToCalendar : WorkoutState()
    object OnSuccessDeletingExercise : WorkoutState()
    /**
     * The only state with data. WorkoutViewModel posts the exercise's position plus one, or 0 when
     * there is no session or no position; e.g. position 2 gives 3.
     */
    data class OnExerciseUpdatedToCalendar(val index: Int) : WorkoutState()
    object IsEmpty : WorkoutState()
}
