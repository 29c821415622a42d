/*
 * Holds a toggle layout and lets Enableable callers enable or disable its toggle control through
 * setEnabled.
 */
package diary.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.ToggleBinding
import dialogs.Enableable

class ToggleViewHolder(val binding: ToggleBinding) : RecyclerView.ViewHolder(binding.root),
    Enableable {

    override fun setEnabled(enabled: Boolean) {
        binding.toggle.isEnabled = enabled
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
