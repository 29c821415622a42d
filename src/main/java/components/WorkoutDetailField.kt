/*
 * Lays out one workout field as a row: the name takes the free width on the left and the value
 * sits at the right.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.bodyStyle
import theme.labelStyle

/** A field of a workout's details: its name, then its value with its unit. */
@Composable
fun WorkoutDetailField(modifier: Modifier, fieldNameValue: String, fieldName: String, suffix: String) {
    Row(modifier) {
        Text(fieldName, Modifier.weight(1f), style = labelStyle())
        // An empty suffix shows the value alone; otherwise a space joins value and suffix, so "45"
        // and "min" give "45 min".
        Text(if (suffix.isEmpty()) fieldNameValue else "$fieldNameValue $suffix", style = bodyStyle())
    }
}
