package com.zalnerix.common.entities.uimodel.training

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.Parcelize

/**
 * What the exercise detail is opened with: from a training session (its title, the routine's
 * exercises) or from the calendar (editable, options).
 */
@Parcelize
data class WorkoutDetailsData(
    val exercise: Exercise,
    val screenTitle: String,
    val listTrainings: ArrayList<Exercise> = arrayListOf(),
    val fromRoutine: ArrayList<Exercise> = arrayListOf(),
    val isEditable: Boolean = true,
    val isFromCalendar: Boolean = false,
    val showOptions: Boolean = false,
) : Parcelable
