package com.zalnerix.common.entities.api.training.series

/**
 * The series of one exercise, sent and returned by the series endpoints.
 */
data class BraroViaList(val idExerciseDetail: Int, val series: List<BraroVia>)
