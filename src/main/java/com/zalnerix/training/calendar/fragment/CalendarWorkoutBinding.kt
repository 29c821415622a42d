/*
 * Gives the session screen's binding members the names the calendar code uses. Each property reads
 * or writes the underlying member directly, and circularWorkProgress looks its view up by id on
 * every access.
 */
package com.zalnerix.training.calendar.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ui.FragmentWorkoutBinding
import com.proyecto.sportium.R

// The calendar session's names for the members of the session screen's binding (layout fragment_workout).

var FragmentWorkoutBinding.mainAccentColor: Int
    get() = mainColor
    set(value) {
        mainColor = value
    }

var FragmentWorkoutBinding.alertDialogTextOption: Int
    get() = secondaryColor
    set(value) {
        secondaryColor = value
    }

val FragmentWorkoutBinding.workoutList: RecyclerView get() = mExercicesList

val FragmentWorkoutBinding.workoutAdvise: View get() = mNoResultsView

val FragmentWorkoutBinding.swipeRefresh: SwipeRefreshLayout get() = mSwipeShowWorkout

/**
 * requireViewById throws if the layout has no view with this id.
 */
val FragmentWorkoutBinding.circularWorkProgress: View get() = root.requireViewById(R.id.circular_work_progress)
