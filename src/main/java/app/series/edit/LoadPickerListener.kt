package app.series.edit

import android.content.Context
import app.databinding.ui.ItemEditParametersBinding
import loaddialog.LoadPickerCallback

/**
 * Listener for load picker dialog interactions.
 * 
 * Updates the item's load value when user selects a new value.
 * 
 * @property item The EditParameterItem being modified
 * @property context Android context for resources
 * @property binding Item binding for UI updates
 */
internal class LoadPickerListener(
    private val item: EditParameterItem,
    private val context: Context,
    private val binding: ItemEditParametersBinding
) : LoadPickerCallback {

    /**
     * The dialog returns a whole-number percentage. The text is rebuilt from the stored value so
     * it matches valueText formatting, and then listeners are notified.
     */
    override fun onLoadSelected(value: Int) {
        val editText = binding.editText
        val serie = item.braroVia
        
        serie.load = value.toDouble()
        
        val itemValue = item.valueText(EditParameter.LOAD, context)
        editText.setText(itemValue)
        item.notifyChanged()
    }
}
