package booking

/**
 * Retrofit interface of the favourite activity assignment endpoints; it holds the calls that the app makes, none yet.
 */
interface AssignFavoriteActivitiesApi
