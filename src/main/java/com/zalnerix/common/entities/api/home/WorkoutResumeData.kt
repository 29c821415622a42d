/*
 * Holds a goal-based workout's progress: validated versus total sessions, goal identifiers and
 * image, plus optional goal image URLs.
 */
package com.zalnerix.common.entities.api.home

data class WorkoutResumeData(
    val countTotalSessions: Int,
    val countValidatedSessions: Int,
    val goal: String,
    val idGoal: Int,
    val idWorkoutHeader: Int,
    val imageGoal: String,
    val nameWorkout: String,
    val urlImageGoal: String? = null,
    val urlImageGoalBackground: String? = null
)
