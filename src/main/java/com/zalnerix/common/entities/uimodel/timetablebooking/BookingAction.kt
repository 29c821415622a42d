/*
 * Carries a booking request between screens as a Parcelable: every field is optional, so each
 * source fills only what it has.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An activity to book, as a task of the induction assistant asks for it (id and name), or as a
 * diary entry hands it on: a service by its V2 ids, image and duration, a task by its ids, each
 * with the kind of diary entry it came from (DiaryActivityActions id).
 */
@Parcelize
data class BookingAction(
    val idService: Int? = null,
    val idServiceAction: Int? = null,
    val idActivity: Int? = null,
    val idSchedule: Int? = null,
    val idAction: Int? = null,
    val activityName: String? = null,
    val date: String? = null,
    val type: BookingActionType? = null,
    val urlImage: String? = null,
    val room: String? = null,
    val duration: Int? = null,
    val trainer: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val centerName: String? = null,
    val diaryAction: Int = 0
) : Parcelable {
    /**
     * Positional: idService and idServiceAction null, then idActivity, idSchedule and idAction
     * null, then activityName; the remaining fields keep their defaults. For example,
     * BookingAction(12, "Yoga") gives idActivity 12, activityName "Yoga", diaryAction 0 and every
     * other field null.
     */
    constructor(idActivity: Int, activityName: String) : this(null, null, idActivity, null, null, activityName)
}
