package helpers

/** The id under which a workout group's video is opened. */
fun videoId(idWorkoutGroup: Long): String = "workout-group-$idWorkoutGroup"
