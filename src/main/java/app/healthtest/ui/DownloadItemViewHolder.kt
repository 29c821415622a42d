/*
 * Binds one download entry. The holder's viewType goes to the binding and the date is formatted.
 * The button's click listener is replaced with one built from the current item and listener, so
 * recycled rows act on their new item.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickActionListener
import dates.DateFormatter
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem
import vl.DownloadItemBinding

class DownloadItemViewHolder(val binding: DownloadItemBinding,val viewType:Int) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DownloadTestDataItem, listener: DownloadSelectionListener) {
        with(binding) {
            setViewType(viewType)
            tvDate.text = DateFormatter.formatDate(itemView.context,item.date)
            typeButton.setOnClickListener(ClickActionListener(4, listener, item))
            tvObservation.text = item.observation
        }
    }

    companion object {
        const val typeHeader = 0
    }
}
