package app.booking.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.components.NicknameAvatar
import coil.compose.AsyncImage
import com.proyecto.sportium.R
import theme.textStyleTitle

/**
 * A public profile's page: the avatar (the name's initial without a picture) over the card of the
 * name, instagram and tiktok; a tap on the card opens the instagram link, else the tiktok one.
 */
@Composable
fun actionButton(publicName: String?, avatarUrl: String?, instagram: String?, tiktok: String?, onClick: (String) -> Unit) =
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val avatar = Modifier.padding(8.dp).size(dimensionResource(R.dimen.size_occupied_place)).clip(CircleShape)
        // A null or blank URL draws NicknameAvatar from the name instead of loading a picture.
        if (avatarUrl.isNullOrBlank()) NicknameAvatar(avatar, publicName, textStyleTitle())
        else AsyncImage(model = avatarUrl, contentDescription = publicName, modifier = avatar)
        // The card gets every null text as empty. Its link is instagram when that is not null,
        // else tiktok, else empty.
        actionButton(publicName.orEmpty(), instagram.orEmpty(), tiktok.orEmpty(), (instagram ?: tiktok).orEmpty(), onClick)
    }
