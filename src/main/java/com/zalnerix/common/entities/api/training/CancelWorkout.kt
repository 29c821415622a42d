package com.zalnerix.common.entities.api.training

/**
 * Body of a workout cancellation; no caller sets its fields yet.
 */
class CancelWorkout
