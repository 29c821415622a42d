/*
 * Click action for one intensity option: it shows the option's text, closes the dropdown and
 * reports the matching intensity type.
 */
package app.brarovia

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType

class IntensityDropdownState(
    val initialText: String,
    val onIntensitySelected: (WorkoutIntensityType) -> Unit,
    val options: List<String>,
    val selectedText: androidx.compose.runtime.MutableState<String>,
    val expanded: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedText.value = initialText
        expanded.value = false
        // The type comes from the text's position in options. A text that is not in the list
        // passes index -1.
        onIntensitySelected(WorkoutIntensityType.getType(options.indexOf(initialText)))
    }
}
