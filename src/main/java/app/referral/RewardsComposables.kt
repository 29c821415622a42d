/*
 * Holds a reusable lazy-list item lambda that emits a fixed 54 dp vertical gap between list
 * content.
 */
package app.referral

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object RewardsComposables {

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(54.dp))
    }
}
