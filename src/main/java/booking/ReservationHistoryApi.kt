package booking

/**
 * Retrofit interface of the reservation history endpoints; it holds the calls that the app makes, none yet.
 */
interface ReservationHistoryApi
