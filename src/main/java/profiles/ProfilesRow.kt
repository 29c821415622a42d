/*
 * Draws the given profiles left to right in one Row, each as a NicknameAvatar showing its public
 * name in the title text style, sized and spaced by dimension resources. The selection is matched
 * by id rather than by object, so a selected profile taken from another list instance still rings
 * the right avatar. An empty list draws an empty Row.
 */
package profiles

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.components.NicknameAvatar
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import theme.textStyleTitle

/** The public profiles as a row of avatars, the selected one ringed in color; a tap hands its profile on. */
@Composable
fun ProfilesRow(
    modifier: Modifier = Modifier,
    profiles: List<MemberPublicProfile>,
    color: Color,
    selectedProfile: MemberPublicProfile?,
    onClickProfile: (MemberPublicProfile) -> Unit
) = Row(modifier) {
    // Padding comes first in the chain, so the 2 dp ring and the tap area cover only the sized
    // avatar and not its spacing.
    profiles.forEach { profile ->
        NicknameAvatar(
            Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_horizontal_occupied_place),
                    vertical = dimensionResource(R.dimen.padding_vertical_occupied_place)
                )
                .size(dimensionResource(R.dimen.size_occupied_place))
                .border(2.dp, if (profile.id == selectedProfile?.id) color else Color.Transparent, CircleShape)
                .clickable { onClickProfile(profile) },
            profile.publicName,
            textStyleTitle()
        )
    }
}
