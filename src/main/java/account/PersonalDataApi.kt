package account

/**
 * Retrofit interface of the personal data endpoints; it holds the calls that the app makes, none yet.
 */
interface PersonalDataApi
