package booking

/**
 * Retrofit interface of the waiting list endpoints; it holds the calls that the app makes, none yet.
 */
interface WaitingListApi
