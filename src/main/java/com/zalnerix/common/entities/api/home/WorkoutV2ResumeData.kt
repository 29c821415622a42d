/*
 * Summarizes a workout: string id, name, optional image URL and exercise count.
 */
package com.zalnerix.common.entities.api.home

data class WorkoutV2ResumeData(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val totalExercises: Long
)
