package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a subtitle. */
@Composable
fun subtitleStyle(): TextStyle = MaterialTheme.typography.titleSmall
