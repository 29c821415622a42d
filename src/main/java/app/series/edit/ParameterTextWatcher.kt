package app.series.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.ui.ItemEditParametersBinding

/**
 * TextWatcher for edit parameter input fields.
 * 
 * When text changes:
 * - Removes error message
 * - Resets bottom separator color
 * - Shows the edit button
 * - Removes itself after first change (single-use watcher)
 * 
 * @property binding Item binding for UI updates
 * @property item The EditParameterItem being edited
 */
internal class ParameterTextWatcher(
    private val binding: ItemEditParametersBinding,
    private val item: EditParameterItem
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.errorText.visibility = View.GONE
        binding.bottomSeparator.setBackgroundColor(item.tintColor)
        binding.button.visibility = View.VISIBLE
        // Failed saves can each add a watcher. Removing it here keeps them from piling up on the
        // field.
        binding.editText.removeTextChangedListener(this)
    }
}
