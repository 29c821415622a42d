package com.zalnerix.common.entities.api.register.centers

/** A centre where a new member can sign up. */
data class CentersToRegisterItem(val id: String, val name: String)
