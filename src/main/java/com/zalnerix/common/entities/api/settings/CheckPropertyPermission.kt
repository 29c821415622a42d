package com.zalnerix.common.entities.api.settings

/** A permission the member gives or withdraws, named by its property (e.g. "biometry"). */
data class CheckPropertyPermission(val property: String, val value: Boolean)
