package com.zalnerix.common.entities.api.training.workout

import com.zalnerix.common.entities.api.training.Exercise

/**
 * A routine with its sessions and the exercises of the current one. needsActivityLoad holds the
 * idExerciseDetail of the exercises whose rows must be redrawn.
 */
data class RoutineSession(
    val idWorkoutHeader: Int,
    val isEditable: Boolean,
    val objetiveDescription: String,
    val imageGoalBackground: String,
    val urlImageGoalBackground: String?,
    val sessions: List<Session>,
    val executions: ArrayList<Exercise>,
    val needsActivityLoad: MutableList<Int>
) {
    /**
     * Index in executions of the exercise with that idExerciseDetail, or -1 when absent.
     */
    fun getExercisePositonById(idExerciseDetail: Int): Int =
        executions.indexOfFirst { it.idExerciseDetail == idExerciseDetail }

    /** One session of the routine: its number (the session's id) and its type. */
    data class Session(
        val numberSession: Int,
        val idType: Int
    )
}
