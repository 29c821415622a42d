package com.zalnerix.home

/** The route of the public-profile form's first set-up in the home NavHost. */
const val PUBLIC_PROFILE_FORM_ROUTE = "publicProfileForm"
