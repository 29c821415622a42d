/*
 * Maps the profile DTO to the UI-model MemberPublicProfile, copying each field unchanged, nulls
 * included; JvmName fixes the Java class name callers use.
 */
@file:JvmName("MemberPublicProfileDtoKt")

package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

fun MemberPublicProfileDto.toMemberPublicProfile(): MemberPublicProfile {
    return MemberPublicProfile(
        publicName = this.publicName,
        instagram = this.instagram,
        tiktok = this.tiktok,
        avatar = this.avatar,
    )
}
