/*
 * Keys result rows by their exercise type code. An item that is not an ExerciseBankItem makes the
 * cast throw.
 */
package workout

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** The content type of a result row: its exercise's type code. */
class ItemTransform : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ExerciseBankItem).type
}
