package booking

/**
 * Retrofit interface of the favourite activities endpoints; it holds the calls that the app makes, none yet.
 */
interface FavoriteActivitiesApi
