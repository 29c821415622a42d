package booking

/**
 * Retrofit interface of the favourite activity removal endpoints; it holds the calls that the app makes, none yet.
 */
interface DeleteFavoriteActivitiesApi
