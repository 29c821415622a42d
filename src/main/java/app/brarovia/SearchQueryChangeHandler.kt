/*
 * Change callback that stores each new text in queryState.
 */
package app.brarovia


class SearchQueryChangeHandler(
    val queryState: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        queryState.value = it
    }
}
