package app.api

/**
 * Retrofit interface of the diet endpoints; it holds the calls that the app makes, none yet.
 */
interface DietApi
