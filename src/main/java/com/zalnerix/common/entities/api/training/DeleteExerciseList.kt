package com.zalnerix.common.entities.api.training

/**
 * Body listing the exercises to delete; no caller sets its fields yet.
 */
class DeleteExerciseList
