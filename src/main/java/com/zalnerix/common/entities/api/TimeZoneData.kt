package com.zalnerix.common.entities.api

/** The time zone the member's dates are shown in, by its IANA name. */
data class TimeZoneData(val timeZoneByIana: String)
