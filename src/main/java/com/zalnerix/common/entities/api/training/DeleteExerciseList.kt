package com.zalnerix.common.entities.api.training

/**
 * Body listing the exercises to delete from a workout; execution is the choice of the delete
 * dialog, counted from 1.
 */
data class DeleteExerciseList(val idWorkoutHeader: Int, val idExerciseDetails: List<Int>, val execution: Int)
