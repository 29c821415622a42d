package customapp

/**
 * Retrofit interface of the app customization endpoints; it holds the calls that the app makes, none yet.
 */
interface CustomAppApi
