/*
 * Success and Failure are the only cases, so a when over a Result is exhaustive; Failure's error
 * has no set type.
 */
package result

/** The outcome of a call to the server: its value, or the error that stopped it. */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>() {
        /** The value under the name the workout jobs read it by. */
        val data: T get() = value
    }
    data class Failure(val error: Any?) : Result<Nothing>()
}
