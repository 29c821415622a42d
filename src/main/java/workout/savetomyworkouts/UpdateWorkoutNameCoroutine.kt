package workout.savetomyworkouts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Update name in template with a coroutine.
 */
internal fun updateWorkoutNameCoroutine(
    viewModel: SaveToMyWorkoutsViewModel,
    name: String,
) {
    // Changes the shared template's name. emitState publishes a copy.
    viewModel.viewModelScope.launch {
        viewModel.template.name = name
        viewModel.emitState()
    }
}
