package state

/** The workout the picked exercises join. */
data class WorkoutFilter(val workoutId: String)
