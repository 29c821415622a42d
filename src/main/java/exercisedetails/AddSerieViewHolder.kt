/*
 * Holds a row's binding together with the series data, the edit flag, the style and the list type,
 * all fixed when the holder is built. serieData may be null, and nothing here binds views.
 */
package exercisedetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.AddElementBindingBase
import com.zalnerix.common.entities.api.training.series.BraroViaData

/** The exercise detail's "add series" row, with the series it adds to. */
class AddSerieViewHolder(
    val serieData: BraroViaData?,
    val binding: AddElementBindingBase,
    val isEditing: Boolean,
    val style: Int,
    val listType: Int,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val initMarker = 0
    }
}
