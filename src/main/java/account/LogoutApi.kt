package account

/**
 * Retrofit interface of the sign-out endpoints; it holds the calls that the app makes, none yet.
 */
interface LogoutApi
