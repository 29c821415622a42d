package components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** A thin horizontal line across its container. */
@Composable
fun SeparatorLine() {
    Divider()
}
