/*
 * Wraps two API services, with each URL built from the base address plus an endpoint resource.
 * Loading a day fetches its sessions, then the language settings, and only then records both.
 * langUserResponse and day therefore always describe the last day whose load fully succeeded.
 */
package com.zalnerix.training.calendar

import android.content.Context
import app.api.training.CalendarApi
import app.api.training.LangUserApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.LangUserResponse
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport

/**
 * The training calendar's data: the member's language settings and the day as the calendar last
 * loaded them, a day's sessions, and the changes to a scheduled exercise (done, series option, deleted).
 */
class CalendarRepository(private val context: Context, private val calendarApi: CalendarApi, private val langUserApi: LangUserApi) {
    /**
     * Set only by getDaySessions; reading it before a first complete load throws.
     */
    lateinit var langUserResponse: LangUserResponse
        private set
    /** The day (yyyy-MM-dd) whose sessions were loaded last. */
    var day = ""
        private set

    /**
     * Concatenates the base-address and endpoint strings with nothing in between.
     */
    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)

    /** The sessions of the day [date] (yyyy-MM-dd), with the settings they are shown in. */
    suspend fun getDaySessions(date: String) = calendarApi.getRoutineCalendar(url(R.string.endpoint_training_calendar) + "?date=$date").await()
        .also {
            // Runs only after the sessions have arrived. If this call throws, day keeps its old
            // value and the exception reaches the caller.
            langUserResponse = langUserApi.getLangUser(url(R.string.endpoint_training_settings)).await()
            day = date
        }

    /** Saves a change to [exercise] at [endpoint]; whether the server took it. */
    suspend fun update(endpoint: Int, exercise: Exercise, optionSeries: Int = 0, week: Int = 0, day: Int = 0) =
        calendarApi.updateActivityOrSport(
            url(endpoint), ParamsRegisterNewActivityOrSport(exercise.idWorkoutHeader, exercise.idExerciseDetail, optionSeries, week, day)
        ).await().isSuccessful
}
