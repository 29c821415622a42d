package app.api

/**
 * Retrofit interface of the temporary password endpoints; it holds the calls that the app makes, none yet.
 */
interface TemporaryPasswordApi
