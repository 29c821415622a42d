/*
 * Gives a Material Divider a name of its own in the project and passes the caller's modifier
 * through.
 */
package photopicker

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin horizontal line between sections. */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Divider(modifier)
}
