package account

/**
 * Retrofit interface of the notification check endpoints; it holds the calls that the app makes, none yet.
 */
interface CheckNotificationApi
