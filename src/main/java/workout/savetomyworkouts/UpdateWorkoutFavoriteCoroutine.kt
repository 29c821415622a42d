package workout.savetomyworkouts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Update favorite value in template with a coroutine.
 */
internal fun updateWorkoutFavoriteCoroutine(
    viewModel: SaveToMyWorkoutsViewModel,
    favorite: Boolean,
) {
    // Mutates the shared template in place. emitState then publishes a fresh copy.
    viewModel.viewModelScope.launch {
        viewModel.template.isFavorite = favorite
        viewModel.emitState()
    }
}
