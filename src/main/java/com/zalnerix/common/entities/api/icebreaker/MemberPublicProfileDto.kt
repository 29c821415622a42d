/*
 * Holds a member's public name, social handles and avatar, all nullable; @Parcelize generates its
 * Parcelable implementation so it fits in bundles.
 */
package com.zalnerix.common.entities.api.icebreaker

import android.os.Parcelable

import com.zalnerix.common.entities.api.BasicImage

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPublicProfileDto(
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?
): Parcelable
