package com.zalnerix.common.entities.api.workout.exercisesbank

/** An exercise of the centre's exercise bank: its title, photo, type code (ExerciseType.code) and rest time in seconds. */
data class ExerciseBankItem(val idExercise: Int, val title: String?, val photo: String?, val type: Int, val restTime: Int)
