package workout.savetomyworkouts

import android.net.Uri
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import permissions.Permissions

/** The save-to-my-workouts form: the template as edited, its image, and the save's progress. */
internal data class ViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val permissions: Permissions? = null,
    val imageUri: Uri? = null,
    val template: MyWorkoutTemplate = MyWorkoutTemplate(),
    val isSaved: Boolean = false,
)
