package com.zalnerix.common.entities.api.settings

/** A company that has invited the member to its corporate programme. */
data class UserInvitedCorporateData(val name: String)
