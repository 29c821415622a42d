package workout

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the coroutine scope it runs in.
 */
class DelayedSnackbarAction(val state: f0.q3_2) : suspend CoroutineScope.() -> Unit {

	/**
	 * Only calls state.i() once the launched coroutine runs.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		state.i()
	}
}
