/*
 * Screen state of assistants' profiles, the selected one and a scroll index, empty by default.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class OtherAssistantsUiState(
    val listAssistants: List<MemberPublicProfile> = emptyList(),
    val assistantSelected: MemberPublicProfile? = null,
    val indexToScroll: Int? = null,
)
