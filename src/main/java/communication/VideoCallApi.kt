package communication

/**
 * Retrofit interface of the video call endpoints; it holds the calls that the app makes, none yet.
 */
interface VideoCallApi
