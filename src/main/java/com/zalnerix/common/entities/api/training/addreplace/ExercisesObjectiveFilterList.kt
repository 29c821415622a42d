package com.zalnerix.common.entities.api.training.addreplace

/**
 * Objective filters for the exercise search; no caller reads its fields yet.
 */
class ExercisesObjectiveFilterList
