package com.zalnerix.common.entities.api.training.addreplace

/**
 * The exercises of the catalogue for the add / replace screen.
 */
class ExercisesObjectiveFilterList(val exercises: List<ExercisesObjectiveFilterItem>)
