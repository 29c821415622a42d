/*
 * Holds reusable lazy-list item lambdas that add fixed vertical gaps of 16 dp and 32 dp.
 */
package biometry

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BiometryComposables {

  /**
   * The LazyItemScope receiver lets this be passed directly as an item's content.
   */
  val spacer16Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }

  val spacer32Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(32.dp))
  }
}
