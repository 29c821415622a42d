/*
 * Shows a three-wheel duration picker. Its start values come from params.currentDuration in
 * seconds. Accept is handled by ResultDialogClickListener. params must be set before the view is
 * built, or the dialog closes at once.
 */
package app.ui.listeners

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kf.TimePickerBinding

/**
 * The duration picker: hours, minutes and seconds, starting at the current duration. Accept hands
 * the three values to the params' listener.
 */
class EditDialogFragment : DialogFragment() {

    var params: DurationPickerArgs? = null
    /**
     * 0 means no tint: the accept button keeps its layout colour.
     */
    var tintColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TimePickerBinding.inflate(inflater, container, false)
        // Without params the dialog dismisses itself and returns the layout unfilled.
        val params = params ?: return binding.root.also { dismiss() }
        binding.tvTitle.text = params.title
        val duration = params.currentDuration
        // Hours are capped at 23, so 90000 s shows 23 h 0 m 0 s rather than 25 h.
        binding.firstPicker.apply { minValue = 0; maxValue = 23; value = (duration / 3600).coerceAtMost(23) }
        // 3725 s gives 3725 % 3600 = 125 s, and 125 / 60 = 2 minutes.
        binding.secondPicker.apply { minValue = 0; maxValue = 59; value = duration % 3600 / 60 }
        // The same 3725 s leaves 5 seconds, so the wheels read 1, 2, 5.
        binding.thirdPicker.apply { minValue = 0; maxValue = 59; value = duration % 60 }
        if (tintColor != 0) binding.btnAccept.backgroundTintList = ColorStateList.valueOf(tintColor)
        // Accept passes params, the binding and this dialog to ResultDialogClickListener.
        binding.btnAccept.setOnClickListener(ResultDialogClickListener(params, binding, this, 1))
        return binding.root
    }
}
