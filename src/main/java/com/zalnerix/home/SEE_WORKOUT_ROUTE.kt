package com.zalnerix.home

/** The workout screen, an activity of the home's navigation (the training card's "start now"). */
const val SEE_WORKOUT_ROUTE = "nav_to_see_workout"
