/*
 * Switch callback for one exercise row: it reads the holder's switch state, adds the exercise to
 * the holder's exercisesSelected list or removes it, and then tells the holder's delegate that the
 * selection changed.
 */
package model.header

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem

class ExerciseCheckedListener(val holder: ElementViewHolder, val exercise: ExercisesObjectiveFilterItem): (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // The switch's own state decides, not the passed value
        val checked = holder.binding.switchAddOrReplaceElement.isSwitchChecked()
        val elementsSelected = holder.elementsSelected
        if (checked) {
            elementsSelected.exercisesSelected.add(exercise)
        } else {
            elementsSelected.exercisesSelected.remove(exercise)
        }
        holder.delegate.onSelectionChanged()
    }
}
