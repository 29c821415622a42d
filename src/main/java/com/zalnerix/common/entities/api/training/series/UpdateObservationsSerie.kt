package com.zalnerix.common.entities.api.training.series

/**
 * Body of an observations update of one exercise.
 */
data class UpdateObservationsSerie(val idExerciseDetail: Int, val observation: String)
