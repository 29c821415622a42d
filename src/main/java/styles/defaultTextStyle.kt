package styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The plain body text. */
@Composable
fun defaultTextStyle(): TextStyle = MaterialTheme.typography.bodyLarge
