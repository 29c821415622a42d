package com.zalnerix.common.entities.uimodel.workout

/** A workout or program among the member's own workouts, as the list shows it: its name, favourite mark and picture. */
data class MyWorkoutItem(val id: Int, val name: String, val isFavorite: Boolean, val imageUrl: String?)
