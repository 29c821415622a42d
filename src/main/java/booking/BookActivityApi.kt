package booking

/**
 * Retrofit interface of the activity booking endpoints; it holds the calls that the app makes, none yet.
 */
interface BookActivityApi
