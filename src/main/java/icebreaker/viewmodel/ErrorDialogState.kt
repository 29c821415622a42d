/*
 * isSaved and error are read-only aliases of dismissible and isError, so each pair always gives
 * the same value.
 */
package icebreaker.viewmodel

/**
 * The form's save state: loading, the error to show, saved (dismissible) and whether save is enabled.
 */
data class ErrorDialogState(
    val isLoading: Boolean = false,
    val isError: Pair<Boolean, String?> = Pair(false, null),
    val dismissible: Boolean = false,
    val isButtonEnabled: Boolean = false
) {
    val isSaved get() = dismissible
    val error get() = isError
}
