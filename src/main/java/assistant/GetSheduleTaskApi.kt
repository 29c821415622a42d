package assistant

/**
 * Retrofit interface of the schedule task endpoints; it holds the calls that the app makes, none yet.
 */
interface GetSheduleTaskApi
