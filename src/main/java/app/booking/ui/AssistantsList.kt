/*
 * Lays out member profiles in a wrapping flow row, with one MemberProfileItem per profile in list
 * order. The item whose id matches selectedProfile gets a border. Each click goes through a
 * MemberProfileClick bound to that item's profile.
 */
package app.booking.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.flowlayout.FlowRow
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

@Composable
fun AssistantsList(
    modifier: Modifier = Modifier,
    assistantsList: List<MemberPublicProfile>,
    backgroundColor: Color,
    selectedProfile: MemberPublicProfile? = null,
    tintSelected: Boolean = true,
    onClickMemberPublicProfile: (MemberPublicProfile) -> Unit,
) {
    FlowRow(modifier = modifier.fillMaxWidth()) {
        for (profile in assistantsList) {
            // When selectedProfile is null, the comparison is against null, so no profile with a
            // non-null id is bordered; if several profiles share the selected id, all of them are
            // bordered.
            val isSelected = profile.id == selectedProfile?.id
            MemberProfileItem(
                profile = profile,
                onClickMember = MemberProfileClick(profile, onClickMemberPublicProfile),
                tintSelected = tintSelected,
                isBorder = isSelected,
                color = backgroundColor
            )
        }
    }
}
