package app.api

/**
 * Retrofit interface of the password reset endpoints; it holds the calls that the app makes, none yet.
 */
interface ResetPasswordApi
