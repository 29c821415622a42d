package app.brarovia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** One option of the intensity dropdown. */
@Composable
fun DropdownItemContent(
    text: String
) {
    Text(text)
}
