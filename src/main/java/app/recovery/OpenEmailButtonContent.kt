/*
 * Renders the label from string resources in the body text style and the red text colour, for use
 * as a button's content.
 */
package app.recovery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import theme.bodyTextStyle

/** The label of the "open e-mail app" button. */
@Composable
fun OpenEmailButtonContent() {
    Text(stringResource(R.string.btn_txt_open_email), style = bodyTextStyle(), color = colorResource(R.color.text_red))
}
