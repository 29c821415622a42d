/*
 * Draws one member slot as a round avatar inside a rounded box. A non-empty profile shows its
 * avatar image, loaded through Coil and cropped to a circle, or a small brand button with the
 * public name when the avatar URL is null or blank. A null or empty profile shows a gray circle
 * with a silhouette. isBorder adds a 1 dp ring in the given color, and taps reach onClickMember
 * from both the outer box and the inner avatar.
 */
package app.booking.ui

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

import components.BrandButtonNoRadiusSmall

/**
 * Sizes are Floats turned into dp. Padding comes before size, so with the defaults the slot is 49
 * + 2·11 = 71 dp wide and 49 + 2·8 = 65 dp tall.
 */
@Composable
fun MemberProfileItem(
    profile: MemberPublicProfile?,
    onClickMember: () -> Unit,
    enabled: Boolean = true,
    isBorder: Boolean = false,
    tintSelected: Boolean = true,
    color: Color,
    verticalPadding: Float = 8f,
    horizontalPadding: Float = 11f,
    avatarSize: Float = 49f,
) {
    // The outer tint appears only when both isBorder and tintSelected are set, and the outer area is
    // clickable only when a non-empty profile is present.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .background(
                if (isBorder && tintSelected)
                    color.copy(alpha = .3f)
                else
                    Color.Transparent
            )
            .clickable(enabled && profile != null && !profile.isEmpty(),
                onClick = { onClickMember() }
            )

    ) {
        // This is the same test that enables the outer click, so the placeholder branch below is
        // never clickable.
        if (profile != null && !profile.isEmpty()) {
            // The safe call gives null when there is no avatar. isNullOrBlank treats that the same
            // as an empty or whitespace URL.
            val url = profile.avatar?.url
            if (url.isNullOrBlank()) {
                // No avatar image: show the member's public name instead
                val nameModifier = if (isBorder) {
                    // The ring is drawn around the sized square. This branch has no clip, unlike
                    // the image branch.
                    Modifier
                        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                        .size(avatarSize.dp)
                        .border(
                            width = 1.dp,
                            color = color,
                            shape = CircleShape
                        )
                        .clickable(enabled = enabled, onClick = { onClickMember() })
                } else {
                    Modifier
                        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                        .size(avatarSize.dp)
                        .clickable(enabled = enabled, onClick = { onClickMember() })
                }
                // A null publicName gives an empty label. Inside the avatar area the inner
                // clickable takes the tap, and the outer box takes taps on the padding.
                BrandButtonNoRadiusSmall(
                    modifier = nameModifier,
                    text = profile.publicName ?: ""
                )
            } else {
                // Clip comes before background, so the color fills only the circle. It shows
                // behind the image while it loads or where the image is transparent.
                val avatarModifier = if (isBorder) {
                    Modifier
                        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                        .size(avatarSize.dp)
                        .clip(CircleShape)
                        .background(color)
                        .border(
                            width = 1.dp,
                            color = color,
                            shape = CircleShape
                        )
                        .clickable(enabled, onClick = { onClickMember() })
                } else {
                    Modifier
                        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                        .size(avatarSize.dp)
                        .clip(CircleShape)
                        .background(color)
                        .clickable(enabled, onClick = { onClickMember() })
                }
                Box(
                    modifier = avatarModifier,
                ) {
                    val context: Context = LocalContext.current
                    // Crop scales the image to cover the whole circle and cuts off the overflow,
                    // so non-square avatars leave no gaps.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(profile.avatar?.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }

        } else {
            // With no clickable modifier here, and the outer click disabled for a null or empty
            // profile, a tap on the placeholder does nothing.
            Box(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                    .size(avatarSize.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.gray_3)),

                ) {
                // BottomCenter sets the silhouette on the circle's lower edge. The parent clip
                // cuts off any part outside the circle.
                Image(
                    painter = painterResource( R.drawable.ic_silhouette),
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                    contentDescription = null,
                )
            }
        }
    }
}
