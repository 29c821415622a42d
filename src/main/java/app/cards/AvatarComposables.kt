/*
 * Renders a fixed-size avatar tile with a circular image, loaded with Coil from the photo string,
 * above a centred name of up to two lines, all inside a MenuItemCard that receives the click
 * handler and the optional border. The inner layout is built first as a composable lambda and then
 * handed to the card as its content, so the card's size and elevation are set in one place and the
 * image and text layout in another.
 */
package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import components.MenuItemCard

/**
 * Small avatar tile. borderColor is used only for the border, and only when selected
 * is true.
 */
@Composable
fun AvatarListItem(
    modifier: Modifier = Modifier,
    borderColor: Color,
    name: String,
    photo: String,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // Kept as a lambda so MenuItemCard decides where it is placed; fillMaxSize makes the white
    // column cover whatever area the card gives its content, and the 8 dp padding insets both
    // children from the tile edges.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .fillMaxSize()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ImageRequest.Builder needs a Context, read from LocalContext, so this must run
            // inside composition; the LightGray background shows behind the 48 dp circle while no
            // image is drawn, and Crop fills the circle without stretching.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(photo)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(48.dp)
                    .clip(shape = CircleShape)
                    .background(Color.LightGray),
                contentScale = ContentScale.Crop
            )

            // Long names wrap to a second line and are then ellipsized; within a 112 dp tile, 16
            // dp of column padding, two 4 dp top paddings and the 48 dp image leave at most 40 dp
            // for the text.
            Text(
                name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    // The 72 by 112 dp size is chained after the caller's modifier, and Compose size modifiers are
    // bounded by earlier ones, so any size the caller already set takes precedence.
    MenuItemCard(
        modifier = modifier
            .width(72.dp)
            .height(112.dp),
        onClick = onClick,
        elevation = 8.dp,
        border = if (selected) BorderStroke(1.dp, borderColor) else null,
        content = content
    )

}
