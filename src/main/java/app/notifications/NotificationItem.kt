/*
 * Draws one notification as a tappable row with a status icon at the top end, the message at the
 * start, a fixed label at the bottom end and a gray separator. The caller supplies the label color
 * and the click handler, and only isRead changes which icon is shown.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.notifications.PushNotification
import theme.Separator
import theme.bodyTextStyle
import theme.labelTextStyle

@Composable
fun NotificationItem(
    notificationHistory: PushNotification,
    colorRead: Color,
    onClickNotification: () -> Unit,
) {
    // Padding comes before clickable, so the 10dp start inset lies outside the tappable area,
    // while the icon, message and label inside all trigger onClickNotification.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 10.dp)
        .clickable(onClick = onClickNotification)) {

        // The body's bottom links to the label's top, so the message sits above the label rather
        // than overlapping it.
        val (rowIcon, body, txt) = createRefs()
        val readIcon = painterResource(id = R.drawable.ic_check_circle_green)
        // Unread notifications show a badge instead of the check mark
        val icon = if (!notificationHistory.isRead) {
            painterResource(id = R.drawable.ic_circle_badge)
        } else {
            readIcon
        }
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp, end = 24.dp)
                .width(17.dp)
                .height(17.dp)
                .constrainAs(rowIcon) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
        )

        // With top linked to the parent and bottom to the label, the message is centered between
        // them, and text longer than four lines is cut off.
        Text(text = notificationHistory.message,
            style = bodyTextStyle(),
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 41.dp, bottom = 16.dp)
                .constrainAs(body) {
                    bottom.linkTo(txt.top)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            maxLines = 4)

        // The label's text is the same string whether or not the notification is read, and only
        // its color varies.
        Text(
            text = stringResource(R.string.txt_read_notification),
            style = labelTextStyle(),
            color = colorRead,
            modifier = Modifier
                .padding(end = 32.dp, bottom = 24.dp)
                .constrainAs(txt) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
        )

        Separator(color = colorResource(id = R.color.gray), thickness = 2)
    }
}
