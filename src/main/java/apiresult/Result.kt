/*
 * Success carries the value; Failure carries any object or null, since error is Any?.
 */
package apiresult

/**
 * The outcome of a call to the server: its value, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Any?) : Result<Nothing>()
}
