package app.series.edit

import android.content.Context
import app.databinding.ui.ItemEditParametersBinding
import app.ui.listeners.DurationPickerCallback

/**
 * Listener for duration picker interactions (execution time, rest, duration).
 * 
 * Converts hours, minutes, seconds to total seconds and updates the appropriate
 * serie property based on the edit parameter type.
 * 
 * @property item The EditParameterItem being modified
 * @property context Android context for resources
 * @property binding Item binding for UI updates
 */
internal class DurationPickerListener(
    private val item: EditParameterItem,
    private val context: Context,
    private val binding: ItemEditParametersBinding
) : DurationPickerCallback {

    /**
     * The picked time is stored as total seconds. Example: 1 h 2 min 3 s gives 3600 + 120 + 3 =
     * 3723. EXECUTION_TIME and DURATION write the same duration field.
     */
    override fun onDurationSelected(hours: Int, minutes: Int, seconds: Int) {
        val editText = binding.editText
        val editParameter = item.type
        val serie = item.braroVia
        
        when (editParameter) {
            EditParameter.EXECUTION_TIME -> {
                serie.duration = minutes * 60 + hours * 3600 + seconds
                val itemValue = item.valueText(editParameter, context)
                editText.setText(itemValue)
            }
            
            EditParameter.REST_TIME -> {
                serie.rest = minutes * 60 + hours * 3600 + seconds
                val itemValue = item.valueText(editParameter, context)
                editText.setText(itemValue)
            }
            
            EditParameter.DURATION -> {
                serie.duration = minutes * 60 + hours * 3600 + seconds
                val itemValue = item.valueText(editParameter, context)
                editText.setText(itemValue)
            }
            
            else -> {}
        }
        // This is called for any type, including ones the when ignores, so listeners may receive
        // an unchanged serie.
        item.notifyChanged()
    }
}
