package com.zalnerix.common.entities.api.settings

/** Where the member accepts the corporate invitations. */
data class InvitationUrl(val url: String)
