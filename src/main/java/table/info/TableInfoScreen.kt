/*
 * Draws a rounded card with one icon, title and value row per TableInfoItem, separated by lines.
 * TableInfoScreen walks the config's list and hands each item to TableCell, replacing any null
 * icon, title or value with a placeholder image or a not-available text, so every row renders. An
 * empty list leaves just the empty card.
 */
package table.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.SeparatorLine
import styles.tableTitleStyle
import styles.tableValueStyle

@Composable
fun TableInfoScreen(tableConfig: TableInfoActivityConfig) {
    // Padding comes before background, so the rounded card is inset 16 dp at the sides and 20 dp
    // at the top, with no bottom inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp
            )
            .background(
                color = colorResource(id = R.color.background_card_details),
                shape = RoundedCornerShape(percent = 6)
            )
    ) {
        tableConfig.tableContent.let {
            if (it.size > 0) {
                // With three items, index runs 0 to 2 and lines follow rows 0 and 1, since 2 < 2
                // fails for the last row.
                for (index in 0 until it.size) {
                    TableCell(
                        imageRes = it[index].iconRes ?: R.drawable.nofoto,
                        titleRes = it[index].titleRes ?: R.string.txt_not_available,
                        value = it[index].value ?: stringResource(id = R.string.txt_not_available)
                    )

                    // Separator between rows, none after the last one
                    if (index < it.size - 1)
                        SeparatorLine(thickness = 2)
                }
            }
        }

    }
}

@Composable
fun TableCell(
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    value: String
) {
    Row {
        Column {
            // The icon has no content description, so screen readers announce only the title and
            // value texts.
            Icon(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp
                    )
                    .size(35.dp)
            )
        }
        Column {
            Row {
                // Both texts share a 32 dp start inset, so the value lines up under the title, to
                // the right of the icon.
                Text(
                    text = stringResource(id = titleRes),
                    modifier = Modifier.padding(
                        start = 32.dp,
                        top = 14.dp
                    ),
                    style = tableTitleStyle()
                )
            }
            Row {
                Text(
                    text = value,
                    modifier = Modifier.padding(
                        start = 32.dp,
                        top = 3.dp,
                        bottom = 8.dp
                    ),
                    style = tableValueStyle()
                )
            }
        }
    }
}
