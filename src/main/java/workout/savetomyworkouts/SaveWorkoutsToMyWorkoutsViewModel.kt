/*
 * Saves the shared workout template under argsWorkoutId through the workout repository and exposes
 * the screen state as a read-only flow. Loading is emitted synchronously before the save coroutine
 * starts, and the repository call runs on the IO dispatcher. The result then replaces the state
 * with a saved or an error one. emitState always builds a full ViewState from the base class's
 * template and imageUri.
 */
package workout.savetomyworkouts

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import settings.SettingsRepository
import permissions.Permissions
import repositories.WorkoutRepository
import result.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class to manage save workout to my workouts view.
 */
internal class SaveWorkoutsToMyWorkoutsViewModel(
    context: Context,
    settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository,
    val argsWorkoutId: String,
) : SaveToMyWorkoutsViewModel(context, settingsRepository) {

    /**
     * Private; writes go through emitState or the save result.
     */
    private val uiState = MutableStateFlow(ViewState())
    val uiStateFlow = uiState.asStateFlow()

    override val state: StateFlow<ViewState>
        get() = uiStateFlow

    override fun saveToMyWorkouts() {
        emitState(isLoading = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A copy of the template is sent, so later edits to the shared template don't
                // reach the object handed to the repository.
                workoutRepository.saveWorkout(
                    workoutId = argsWorkoutId,
                    template = template.copy(),
                )
            }
            if (result is Result.Success) {
                uiState.value = ViewState(isSaved = true)
                val picturesDir = File(context.filesDir, "Pictures")
                if (picturesDir.exists().not()) {
                    picturesDir.mkdir()
                }
                picturesDir.also { folder ->
                    if (folder.isDirectory) {
                        folder.listFiles()?.forEach { it.delete() }
                        folder.delete()
                    }
                }
            } else {
                // Rebuilds the form state with isError set and permissions cleared, keeping
                // template and imageUri.
                emitState(isError = true)
            }
        }
    }

    override fun emitState(permissions: Permissions?, isError: Boolean, isLoading: Boolean) {
        uiState.value = ViewState(
            isLoading = isLoading,
            isError = isError,
            permissions = permissions,
            imageUri = imageUri,
            template = MyWorkoutTemplate(template.name, template.isFavorite, template.base64photo),
        )
    }

}
