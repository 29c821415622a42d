package app.api

/**
 * Retrofit interface of the induction assistant endpoints; it holds the calls that the app makes, none yet.
 */
interface InductionAssistantApi
