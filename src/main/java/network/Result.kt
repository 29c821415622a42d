package network

/** The outcome of a network call; its kinds are declared where the callers read them. */
sealed class Result<out T>
