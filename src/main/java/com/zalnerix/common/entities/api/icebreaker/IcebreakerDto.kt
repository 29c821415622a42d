package com.zalnerix.common.entities.api.icebreaker

import com.zalnerix.common.entities.api.BasicImage

/**
 * Avatar and social handles may be null but have no defaults, so callers must pass them.
 */
data class IcebreakerDto(
    val avatar: BasicImage?,
    val instagram: String?,
    val isVisiblePublicProfile: Boolean,
    val publicName: String,
    val tiktok: String?
)
