package workout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterAltOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R

/** The filter button's content: the clear-filter icon, in the accent colour while a type is chosen. */
fun FilterButtonContent(color: Color, category: Int?): @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.FilterAltOff, stringResource(R.string.txt_clear_filter), tint = if (category != null) color else Color.Gray)
}
