package com.zalnerix.common.entities.api.training.series

/**
 * Series of one exercise with its observation; both may be missing.
 */
data class BraroViaData(
    val memberWorkoutDetails: List<BraroVia>?,
    val observation: String?
)
