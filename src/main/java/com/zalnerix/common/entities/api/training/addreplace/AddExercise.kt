package com.zalnerix.common.entities.api.training.addreplace

/**
 * One exercise of the list added to a workout; no caller reads its fields yet.
 */
class AddExercise
