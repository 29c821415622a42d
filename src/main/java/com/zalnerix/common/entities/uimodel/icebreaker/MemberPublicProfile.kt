/*
 * Parcelable public profile of a member with name, social handles and avatar; id defaults to a new
 * random UUID string when not supplied.
 */
package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class MemberPublicProfile(
    val id: String = UUID.randomUUID().toString(),
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?
) : Parcelable {
    /**
     * Ignores social handles and avatar: only a null or blank publicName makes the profile empty.
     */
    fun isEmpty(): Boolean {
        return publicName == null || publicName.isBlank()
    }
}
