package account

/**
 * Retrofit interface of the data download request endpoints; it holds the calls that the app makes, none yet.
 */
interface DataDownloadSettingsApi
