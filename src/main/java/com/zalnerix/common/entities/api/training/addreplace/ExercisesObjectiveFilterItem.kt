package com.zalnerix.common.entities.api.training.addreplace

/** An exercise of the catalogue that may be added to a workout, or replace one of its exercises. */
data class ExercisesObjectiveFilterItem(val id: Int, val name: String, val photo: String?)
