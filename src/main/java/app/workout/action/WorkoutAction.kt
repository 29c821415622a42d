package app.workout.action

/** What the member does on the exercise execution screen. */
sealed class WorkoutAction {
    /** The annotations of the workout were written. */
    class ObservationsChanged(val text: String) : WorkoutAction()

    /** Moves to the exercise at index. */
    class ShowExercise(val index: Int) : WorkoutAction()
}
