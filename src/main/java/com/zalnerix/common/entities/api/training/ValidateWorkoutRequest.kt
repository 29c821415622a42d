package com.zalnerix.common.entities.api.training

/**
 * Body of a workout validation: the session's satisfaction answer.
 */
data class ValidateWorkoutRequest(val idWorkoutHeader: Int, val idSatisfaction: Int, val showQuestion: Boolean)
