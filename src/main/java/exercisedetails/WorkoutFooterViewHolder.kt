/*
 * Shows the observation text given at construction and hands the edited text to the adapter's
 * actions when the keyboard's done key is pressed. bind must run while the holder belongs to a
 * WorkoutDetailsAdapter, because the listener reaches the callbacks through bindingAdapter.
 */
package exercisedetails

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.ContentWorkoutDetailsFooterBinding
import app.training.adapter.WorkoutDetailsAdapter
import com.zalnerix.common.entities.api.training.Exercise

/** The exercise detail's footer: the observations of its series, saved when the keyboard's done is pressed. */
class WorkoutFooterViewHolder(
    val observation: String?,
    val binding: ContentWorkoutDetailsFooterBinding,
    val isEditing: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exercise: Exercise) {
        binding.etObservations.setText(observation.orEmpty())
        // The done action together with a text-class input type makes the keyboard offer a done
        // key, with sentences capitalised.
        binding.etObservations.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etObservations.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // Returns true only for done, so other editor actions keep their default handling. Casting
        // bindingAdapter fails if the holder is not attached to a WorkoutDetailsAdapter.
        binding.etObservations.setOnEditorActionListener { field, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done ->
                if (done) (bindingAdapter as WorkoutDetailsAdapter).actions.onObservationChanged(field.text.toString())
            }
        }
    }
}
