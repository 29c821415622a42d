package icebreaker.viewmodel

/**
 * The state of "configure later": loading, then success or error.
 */
data class ConfigLaterState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false
)
