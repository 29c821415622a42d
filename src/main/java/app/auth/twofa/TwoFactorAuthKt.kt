/*
 * Renders a two-factor authentication setup screen where the user picks the single verification
 * option before continuing. One remembered boolean holds the selection. Tapping the option card
 * sets it, which swaps the hollow circle for a filled check and enables the bottom next button.
 * The caller supplies the colors, both navigation callbacks and whether the option shows a
 * separate green status mark. The screen leaves only through onBackPressed or onNavToInstructions.
 */
package app.auth.twofa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.Icons

import com.proyecto.sportium.R

import components.FilledButton

import androidx.compose.material.icons.outlined.Circle

import theme.bodyTextStyle
import theme.optionBodyTextStyle
import theme.optionTitleTextStyle
import theme.subtitleTextStyle
import theme.titleTextStyle

import components.TopBarData
import components.TopBar

/**
 * showCheckIcon has no link to the selection state: it only controls the green mark beside the
 * option title. The option can therefore show that mark while unselected, or be selected without
 * it.
 */
@Composable
fun twoFactorAuthScreen(
    primaryColor: Color, secondaryColor: Color, onBackPressed: () -> Unit,
    onNavToInstructions: () -> Unit, showCheckIcon: Boolean,
) {
    // This uses remember rather than rememberSaveable, so the choice is lost when this composable
    // leaves composition or the activity is recreated. After that the user must tap the card again
    // before next is enabled.
    val sendMailVerification = remember { mutableStateOf(false) }
    // The next button stays disabled until the option is selected, so onNavToInstructions cannot
    // fire from an untouched screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                TopBarData(
                    title = stringResource(R.string.btn_auth2fa),
                    showBackButton = true,
                    onBackClick = onBackPressed,
                    backgroundColor = Color.White
                )
            )
        },
        bottomBar = {
            FilledButton(
                text = stringResource(R.string.btn_txt_next),
                modifier = Modifier
                    .background(colorResource(R.color.gray_2_old), RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 27.dp),
                background = primaryColor,
                textColor = secondaryColor,
                onClick = onNavToInstructions,
                enabled = sendMailVerification.value
            )
        }
    ) { paddingValues ->
        Column(
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState())
        ) {
            // The 16dp padding sits inside the scrolling column, so it scrolls with the content
            // instead of staying fixed at the screen edges.
            Column(Modifier.padding(16.dp)) {
                // The title and lock icon are centered vertically against each other, so a title
                // that wraps to two lines keeps the icon at its middle.
                Row(
                    Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.txt_auth2fa_title_info),
                        modifier = Modifier.padding(end = 8.dp),
                        style = titleTextStyle()
                    )
                    // With a null content description, accessibility services treat the lock as
                    // decorative and rely on the title text beside it.
                    Icon(
                        painterResource(R.drawable.ic_lock_v2),
                        contentDescription = null,
                        tint = colorResource(R.color.block_band)
                    )
                }
                // copy changes only the font weight, so every other attribute of bodyTextStyle
                // still applies to this paragraph.
                Text(
                    stringResource(R.string.txt_auth2fa_title_description),
                    style = bodyTextStyle().copy(fontWeight = FontWeight.Medium)
                )
                // The 40dp top padding separates the option section from the description above it.
                Text(
                    stringResource(R.string.txt_auth2fa_op_title),
                    modifier = Modifier.padding(top = 40.dp, bottom = 16.dp),
                    style = subtitleTextStyle()
                )
                // Option card; tapping it selects the option once and enables the next button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(R.color.gray))
                        .clickable(
                            enabled = !sendMailVerification.value,
                            onClick = { sendMailVerification.value = true }
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Both branches keep the 16dp end padding, so the title column does not shift
                    // sideways when the icon swaps.
                    Column {
                        // In the selected branch the size is fixed at 24dp and a white circle is
                        // painted behind the check tinted with primaryColor, so the check stands
                        // out on the gray card. The unselected branch uses gray_tint_icon instead.
                        if (sendMailVerification.value) Image(
                            Icons.Filled.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(24.dp)
                                .aspectRatio(1f)
                                .background(colorResource(R.color.white), CircleShape),
                            colorFilter = ColorFilter.tint(primaryColor)
                        ) else Image(
                            Icons.Outlined.Circle,
                            contentDescription = null,
                            modifier = Modifier.padding(end = 16.dp),
                            colorFilter = ColorFilter.tint(colorResource(R.color.gray_tint_icon))
                        )
                    }
                    Column {
                        // The bottom padding adds 4dp between the title line and the body text
                        // below it.
                        Row(
                            Modifier.padding(bottom = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                stringResource(R.string.txt_auth2fa_op_des_title),
                                style = optionTitleTextStyle()
                            )
                            // The weighted spacer takes whatever width this row has left, placing
                            // it between the title and the optional status mark.
                            Spacer(Modifier.weight(1f))
                            // The " " description is passed as-is to the green icon. Its
                            // visibility depends only on the caller's flag, never on the tap
                            // state.
                            if (showCheckIcon) Icon(
                                painterResource(R.drawable.ic_check_circle_green),
                                " ",
                                Modifier.size(17.dp),
                                colorResource(R.color.status_green)
                            )
                        }
                        // The body text sits under the title row in the same column, so it shares
                        // the title's left edge beside the selection icon.
                        Text(
                            stringResource(R.string.txt_auth2fa_op_des_body),
                            style = optionBodyTextStyle()
                        )
                    }
                }
            }
        }
    }
}
