package app.brarovia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object TagsScreenLambdas {
    /**
     * The tags header as a lazy-list item, created once when this object is first used.
     */
    val tagsContentLambda: @Composable LazyItemScope.() -> Unit = { TagsItem() }
}
