package com.zalnerix.common.entities.api.register

/** The new member's session, as the sign-up answers it. */
data class SignUpResponse(val accessToken: String, val idCenter: String)
