package com.zalnerix.common.entities.api.training

/**
 * Body of a workout validation; no caller sets its fields yet.
 */
class ValidateWorkoutRequest
