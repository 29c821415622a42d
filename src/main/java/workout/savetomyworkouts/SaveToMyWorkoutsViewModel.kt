package workout.savetomyworkouts

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import settings.SettingsRepository
import permissions.Permissions
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel class to manage save to my workouts view.
 */
internal abstract class SaveToMyWorkoutsViewModel(
    val context: Context,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Edited in place by the update functions. Subclasses copy its fields into each emitted state
     * and each save request.
     */
    val template = MyWorkoutTemplate()

    var imageUri: Uri? = null

    fun updatePermissionsGranted(permissions: Permissions) {
        viewModelScope.launch {
            emitState(permissions = permissions)
        }
    }

    /**
     * Extends classes must override this function to
     * save the workout or program to my workouts.
     */
    abstract fun saveToMyWorkouts()

    /**
     * Omitted arguments fall back to defaults, so a bare call clears permissions, error and
     * loading.
     */
    abstract fun emitState(
        permissions: Permissions? = null,
        isError: Boolean = false,
        isLoading: Boolean = false,
    )

    abstract val state: StateFlow<ViewState>

}
