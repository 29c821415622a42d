package com.zalnerix.home

/** The route of the public-profile onboarding in the home NavHost. */
const val PUBLIC_PROFILE_ROUTE = "publicProfile"
