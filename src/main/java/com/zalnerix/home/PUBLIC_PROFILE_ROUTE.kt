package com.zalnerix.home

/** The route of the public profile in the home NavHost: the onboarding, or the form in edit mode. */
const val PUBLIC_PROFILE_ROUTE = "publicProfile"
