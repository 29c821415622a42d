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
) {
    /** The form's names: the subtitle is the instagram field, the description the tiktok one. */
    constructor(avatar: BasicImage?, isEnabled: Boolean, description: String?, publicName: String, subtitle: String?) :
        this(avatar, subtitle, isEnabled, publicName, description)
}
