package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text of an empty list: plain body text in grey. */
@Composable
fun emptyStateStyle(): TextStyle = MaterialTheme.typography.bodyMedium.copy(color = Color.Gray)
