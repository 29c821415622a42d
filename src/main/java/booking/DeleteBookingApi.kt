package booking

/**
 * Retrofit interface of the booking cancellation endpoints; it holds the calls that the app makes, none yet.
 */
interface DeleteBookingApi
