/*
 * Holds the settings of a series dialog: whether it is shown, the workout exercise id, the series
 * number, and optional volume, intensity and effort values, each with its type.
 */
package app.brarovia

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * idWorkoutExercise defaults to an empty string, not null. numberOfSerie starts at 1.
 */
data class BraroViaConfig(
    val showDialog: Boolean = false,
    val idWorkoutExercise: String? = "",
    val numberOfSerie: Int = 1,
    val volumenValue: String? = null,
    val volumenType: WorkoutVolumenType? = null,
    val intensityValue: String? = null,
    val intensityType: WorkoutIntensityType? = null,
    val effortValue: String? = null,
    val effortType: WorkoutEffortType? = null
)
