package booking

/**
 * Retrofit interface of the access validation endpoints; it holds the calls that the app makes, none yet.
 */
interface ValidateAccessApi
