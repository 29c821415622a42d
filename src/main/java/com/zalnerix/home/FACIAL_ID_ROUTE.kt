package com.zalnerix.home

/** The route of the facial-ID photo (zenronor) in the home NavHost, opened from the PROFILE tab. */
const val FACIAL_ID_ROUTE = "facialId"
