package app.workout.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The state the member edits while executing a workout: the annotations. */
data class WorkoutDetailUiState(val observations: MutableState<String> = mutableStateOf(""))
