package account

/**
 * Retrofit interface of the password change endpoints; it holds the calls that the app makes, none yet.
 */
interface ChangePasswordApi
