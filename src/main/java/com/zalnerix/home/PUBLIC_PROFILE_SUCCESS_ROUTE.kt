package com.zalnerix.home

/** The route of the public profile's success screen in the home NavHost. */
const val PUBLIC_PROFILE_SUCCESS_ROUTE = "publicProfileSuccess"
