package result

/** The outcome of a repository's call: its value, or the error that stopped it. */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable?) : Result<Nothing>()
}
