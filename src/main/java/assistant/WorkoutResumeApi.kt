package assistant

/**
 * Retrofit interface of the workout summary endpoints; it holds the calls that the app makes, none yet.
 */
interface WorkoutResumeApi
