/*
 * Saves the shared workout template as a program under idProgram and publishes screen state
 * through a flow. saveToMyWorkouts shows loading, calls the repository on the IO dispatcher, then
 * sets either a saved or an error state. emitState rebuilds the whole ViewState from the base
 * class's template and imageUri.
 */
package workout.savetomyworkouts

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import settings.SettingsRepository
import permissions.Permissions
import workoutdata.WorkoutProgramsRepository
import result.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class to manage save program to my workouts view.
 */
internal class SaveProgramsToMyWorkoutsViewModel(
    val idProgram: String,
    context: Context,
    settingsRepository: SettingsRepository,
    private val workoutProgramsRepository: WorkoutProgramsRepository,
) : SaveToMyWorkoutsViewModel(context, settingsRepository) {

    /**
     * Public and mutable; state exposes only a read-only view of it.
     */
    val uiState = MutableStateFlow(ViewState())

    override val state: StateFlow<ViewState>
        get() = uiState.asStateFlow()

    override fun saveToMyWorkouts() {
        emitState(isLoading = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                workoutProgramsRepository.saveProgram(
                    idProgram,
                    MyWorkoutTemplate(template.name, template.isFavorite, template.base64photo),
                )
            }
            if (result is Result.Success) {
                // Only isSaved is set, so template, imageUri and permissions go back to their
                // defaults.
                uiState.value = ViewState(
                    isSaved = true,
                )
                // Creates the Pictures folder if it is missing, then deletes each file directly
                // inside it and the folder itself; a non-empty subfolder makes both deletes fail.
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
                emitState(isError = true)
            }
        }
    }

    override fun emitState(permissions: Permissions?, isError: Boolean, isLoading: Boolean) {
        // Every call replaces all fields, so an omitted argument resets, e.g. emitState(isError =
        // true) clears permissions; the template is copied so the state holds its own instance.
        uiState.value = ViewState(
            isLoading = isLoading,
            isError = isError,
            permissions = permissions,
            imageUri = imageUri,
            template = MyWorkoutTemplate(template.name, template.isFavorite, template.base64photo),
        )
    }

}
