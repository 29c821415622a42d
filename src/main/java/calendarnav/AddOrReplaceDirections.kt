/*
 * Builds the navigation action to the add-or-replace screen, packing the given data into the
 * argument bundle under the key "data".
 */
package calendarnav

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

/** The calendar session's way to the add / replace screen, as Safe Args writes it. */
object AddOrReplaceDirections {
    fun actionToAddOrReplaceActivity(data: AddOrReplaceBasicData): NavDirections = object : NavDirections {
        override val actionId = R.id.action_to_add_or_replace_activity
        // The receiving screen must read this same "data" key.
        override val arguments = bundleOf("data" to data)
    }
}
