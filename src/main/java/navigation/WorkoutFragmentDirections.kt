/*
 * Builds the NavDirections for the two moves out of the training session screen, pairing each
 * destination id with its Parcelable data.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData

/** The training session screen's actions, as Safe Args writes them: each carries its data. */
class WorkoutFragmentDirections private constructor() {
    /**
     * Both actions share this one type and differ only in their action id and payload.
     */
    private data class Action(override val actionId: Int, val data: android.os.Parcelable) : NavDirections {
        /**
         * The payload always travels under the key "data", so each destination must read that key.
         */
        override val arguments: Bundle get() = bundleOf("data" to data)
    }

    companion object {
        fun navigateToWorkoutDetails(data: WorkoutDetailsData): NavDirections = Action(R.id.navigate_to_workout_details, data)

        fun actionToAddOrReplaceActivity(data: AddOrReplaceBasicData): NavDirections = Action(R.id.action_to_add_or_replace_activity, data)
    }
}
