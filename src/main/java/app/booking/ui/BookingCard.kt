/*
 * Renders one booking summary card: an optional trainer block (circular photo plus full name) on
 * the left and a schedule column on the right, with a clock row for the time and a location row
 * for the room, followed by a Separator. Whether a trainer is passed decides the layout, because
 * the trainer block and its divider are emitted only when trainer is non-null; otherwise the
 * schedule column stands alone. All text uses bodyTiny with medium weight, and both icons share
 * one size and tint.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.booking.Staff
import widgets.Separator
import theme.bodyTiny

/**
 * Holds no state and only reflects its three arguments, so recomposing with new values redraws the
 * card directly.
 */
@Composable
fun BookingCard(
    trainer: Staff?,
    timeLabel: String,
    room: String
) {
    // The separator sits inside this column, so it gets the same 16dp side inset as the card
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            // Both weight(1f) children split the width left after the divider's fixed 33dp (16dp
            // padding on each side plus 1dp). On a 360dp screen the row is 328dp, so each half
            // gets 147.5dp. With a null trainer the schedule column is the only weighted child and
            // takes all 328dp.
            if (trainer != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.weight(1f)
                ) {
                    val imgs = trainer.urlPhoto
                    // Null, empty or whitespace-only URLs skip the image, so no 56dp slot (40dp
                    // plus 16dp end padding) is reserved and the name starts at the left edge.
                    if (!imgs.isNullOrBlank()) {

                        // Coil loads the photo asynchronously, and clipping after size turns the
                        // 40dp square into a circle.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(trainer.urlPhoto)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(40.dp)
                                .clip(CircleShape)
                        )
                    }

                    // Capped at two lines with an ellipsis, so a long name stays within its half
                    // of the row.
                    Text(
                        text = "${trainer.name} ${trainer.lastName}",
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = bodyTiny().copy(fontWeight = FontWeight.Medium)
                    )
                }
                // Vertical divider between the trainer and the schedule info
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(52.dp)
                        .width(1.dp)
                        .background(colorResource(id = R.color.separator_card))
                )
            }
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {

                    // A null content description makes accessibility services treat the icon as
                    // decorative and read only the text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clock),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(
                            id = R.color.gray_8
                        )
                    )

                    // Unlike the room text below, the time label has no line limit and wraps
                    // freely.
                    Text(
                        text = timeLabel, modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        style = bodyTiny().copy(fontWeight = FontWeight.Medium)
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(
                            id = R.color.gray_8
                        )
                    )
                    // Room names are cut to two lines with an ellipsis, keeping the location row
                    // bounded.
                    Text(
                        text = room, modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = bodyTiny().copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
        Separator()
    }
}
