/*
 * Renders a 164 by 192 dp clickable card showing an image loaded with Coil from the image string,
 * a title of up to two lines beneath it, and a thin strip in the caller's colour along the bottom.
 * The content is assembled as a composable lambda and passed to MenuItemCard with the click
 * handler and elevation. No border is passed to the card here.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import components.MenuItemCard

/**
 * backgroundColor colours only the bottom strip; the card area itself is filled with
 * R.color.gray_2.
 */
@Composable
fun TitledImageCard(
    modifier: Modifier = Modifier,
    title: String,
    image: String,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // The outer Box lets the strip be aligned to the bottom separately from the column; its 16 dp
    // padding applies to both, so the strip also sits 16 dp in from the sides and the bottom.
    val labelComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray_2))
                .padding(16.dp)
        ) {
            Column {
                // The fixed 94 dp height with Crop keeps the image area identical on every card
                // whatever the source aspect ratio; no placeholder colour is set, so the gray_2
                // background shows until the image is drawn.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(image)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(94.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // Height left for the title: 192 minus 32 dp of padding, the 94 dp image and 7 dp
                // top padding gives 59 dp, and the strip can overlap the text only if the text
                // reaches the bottom 4 dp of that space.
                Text(
                    title,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 7.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.color_8)
                    ),
                )
            }

            // Colored strip along the bottom of the card
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
            )
        }
    }

    // As with the avatar tile, the fixed size comes after the caller's modifier, so a size the
    // caller set wins over 164 by 192 dp.
    MenuItemCard(
        modifier = modifier
            .width(164.dp)
            .height(192.dp),
        onClick = onClick,
        elevation = 8.dp,
        content = labelComposable,
    )
}
