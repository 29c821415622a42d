package com.zalnerix.common.entities.uimodel.booking

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.parcelize.Parcelize

/** The assistant picked on a schedule and all its assistants, for the public profiles pager. */
@Parcelize
data class OtherAssistantsData(
    val memberSelected: MemberPublicProfile?,
    val otherAssistants: List<MemberPublicProfile>
) : Parcelable
