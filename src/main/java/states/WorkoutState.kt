package states

/** The picked exercise the member chose to replace (its id and title, from the exercise's sheet). */
data class WorkoutState(val exerciseId: String, val title: String)
