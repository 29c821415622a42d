package com.zalnerix.common.entities.api.training

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One exercise of a workout. Parcelable because it travels in navigation arguments; the image
 * URLs are tried secondary alternative first, then alternative, then urlExercise.
 */
@Parcelize
data class Exercise(
    val idExerciseDetail: Int,
    val idWorkoutHeader: Int,
    val idTypeWorkout: Int,
    val idPartWorkout: Int,
    val idCircuit: Int,
    val isCircuit: Boolean,
    val circuitLaps: Int,
    val exercise: String,
    val execution: String,
    val colorExecution: String,
    val urlExercise: String,
    val urlExerciseImageAlternative: String?,
    val urlExerciseImageSecondaryAlternative: String?
) : Parcelable
