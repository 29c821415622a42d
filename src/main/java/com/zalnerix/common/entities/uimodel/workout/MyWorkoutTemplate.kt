package com.zalnerix.common.entities.uimodel.workout

/**
 * A workout or program saved to the member's own workouts: its name, favourite mark and photo (Base64 JPEG);
 * a block of exercises (ids of the bank) when only that block is saved.
 */
data class MyWorkoutTemplate(var name: String = "", var isFavorite: Boolean = false, var base64photo: String? = null,
                             var exerciseIds: List<Int>? = null)
