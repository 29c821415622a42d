/*
 * Draws a fixed-height grey card with a title line above a subtitle line, both centred vertically.
 * A flag picks the title style: centred default text, or the separate title style.
 */
package wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.defaultText
import theme.textWhiteHeavyCenter
import theme.titleTextStyle

@Composable
fun TitleSubtitle(
    modifier: Modifier = Modifier,
    textTitle: String,
    textSubtitle: String,
    isCalculateAccessToRewardTutorial: Boolean = true
) {
    // requiredHeight fixes the card at 100.dp even when the parent's constraints are tighter or
    // looser. The grey background uses 6.dp rounded corners.
    Column(
        modifier = modifier
            .requiredHeight(100.dp)
            .background(
                color = colorResource(id = R.color.gray),
                shape = RoundedCornerShape(6.dp)
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // Because softWrap is false, long text is not wrapped onto a second line. Only an explicit
        // line break can use the second allowed line, and any overflow is ellipsized.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.margin_general_medium)),
            text = textTitle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = if (isCalculateAccessToRewardTutorial) { defaultText.copy(
                textAlign = TextAlign.Center
            ) } else { titleTextStyle },
        )
        // The subtitle is limited to one ellipsized line and always uses the white centred style,
        // whatever the flag.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.margin_general_medium)),
            text = textSubtitle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textWhiteHeavyCenter,
        )
    }
}
