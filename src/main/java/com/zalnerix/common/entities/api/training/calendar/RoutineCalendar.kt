/*
 * Holds a calendar day's sessions; each Session is Parcelable, so it and its Exercise lists can be
 * written to a Parcel, while the wrapping list class is not.
 */
package com.zalnerix.common.entities.api.training.calendar

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.Parcelize

/**
 * A day of the member's routine on the calendar: its sessions, each with its exercises by part
 * (warm-up, main, calm-down), the exercises ticked done and whether the member may change it.
 */
class RoutineCalendar(val sessions: List<Session>) {
    @Parcelize
    class Session(
        val idWorkoutHeader: Int,
        val numberSession: Int,
        val numberSessionWeek: Int,
        val numberSessionDay: Int,
        val warmUpPart: List<Exercise>,
        val mainPart: List<Exercise>,
        val calmDownPart: List<Exercise>,
        val done: List<Int>,
        val isEditable: Boolean,
    ) : Parcelable
}
