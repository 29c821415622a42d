package account

/**
 * Retrofit interface of the sign-in endpoints; it holds the calls that the app makes, none yet.
 */
interface LoginApi
