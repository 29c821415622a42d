package com.zalnerix.common.entities.uimodel.training

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.Parcelize

/**
 * What the add / replace screen is opened with: the workout (a session's, or a calendar day's)
 * and the exercise to replace, null to add.
 */
@Parcelize
data class AddOrReplaceBasicData(
    val workoutHeaderId: Int = -1,
    val screenVisibility: Int = 0,
    val trainingTypeId: Int = 0,
    val trainingSessionId: Int = 0,
    val exercise: Exercise? = null,
    val idOrigin: Int = workoutHeaderId,
    val codeCalendarSection: Int = 0,
    val numberSession: Int = 0,
    val numberSessionWeek: Int = 0,
) : Parcelable
