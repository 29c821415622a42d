package app.settings.api

/**
 * Retrofit interface of the account deletion endpoints; it holds the calls that the app makes, none yet.
 */
interface DeleteAccountApi
