/*
 * Wraps a Boolean selection callback so each call forwards that flag paired with the fixed
 * exerciseItem to onResult.
 */
package workout

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

class ExerciseSelectionCallback(
    val onResult: (Pair<Boolean, ExerciseBankItem>) -> Unit,
    val exerciseItem: ExerciseBankItem
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        onResult.invoke(Pair(selected, exerciseItem))
    }

}
