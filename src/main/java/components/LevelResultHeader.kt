/*
 * Builds the header band of a level result from LevelResultHeaderParams, resolving its colour
 * resource ids during composition.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import theme.headerTextStyle
import theme.subHeaderTextStyle

/** The coloured band of a level result with its title and, when given, the subtitle. */
@Composable
fun LevelResultHeader(params: LevelResultHeaderParams) {
    // The background comes before the padding, so the colour also covers the 16 dp padding. The
    // children are centred horizontally.
    Column(
        Modifier.fillMaxWidth().background(colorResource(params.headerColor)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(params.title, color = colorResource(params.textColor), style = headerTextStyle())
        // A null subtitle draws nothing below the title. Title and subtitle both use textColor.
        params.subtitle?.let { Text(it, color = colorResource(params.textColor), style = subHeaderTextStyle()) }
    }
}
