/*
 * Wraps hiding a modal bottom sheet as a suspend function that takes a coroutine scope, and
 * completes once hide() returns.
 */
package workout

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the coroutine scope it runs in.
 */
class HideSheetAction(val state: androidx.compose.material.ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {

	/**
	 * Only calls state.hide() once the launched coroutine runs.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		state.hide()
	}
}
