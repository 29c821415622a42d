/*
 * Logs at error level with the stack trace; a null message falls back to the throwable's own
 * message, or to empty text.
 */
package logging

import android.util.Log

/** Logs an error that the app recovers from. */
fun logError(throwable: Throwable, message: String?) {
    Log.e("Sportium", message ?: throwable.message.orEmpty(), throwable)
}
