package app.brarovia

import kotlin.jvm.internal.Lambda

class SearchQueryChangeHandler(
    val queryState: androidx.compose.runtime.MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Every value is stored as given, empty string included, with no trimming.
     */
    override fun invoke(it: String) {
        queryState.value = it
    }
}
