/*
 * Shows a header row followed by one row per downloadable test entry. Position 0 is bound from
 * headerData. Each later position takes downloads at position minus one and wires it to the shared
 * listener. The constructor's viewType is a display mode passed to every item holder, and is
 * separate from the header and item view types the RecyclerView uses.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem
import vl.DownloadItemBinding
import vl.HeaderTestBinding
import xl.DataHolder
import java.util.ArrayList

private const val TYPE_HEADER = 0
private const val TYPE_DOWNLOAD = 1
class DownloadAdapter(val headerData: DataHolder,
                      val downloads: ArrayList<DownloadTestDataItem>?,
                      val listener: DownloadSelectionListener,
                      val viewType: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null downloads list counts as empty, which leaves only the header.
        return (downloads?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_DOWNLOAD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DownloadHeaderViewHolder -> holder.setHeaderData(headerData)
            is DownloadItemViewHolder -> {
                // Null downloads never reach here, because the count then allows only the header.
                downloads?.let {
                    val item = it[position - 1]
                    holder.bind(item, listener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = HeaderTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DownloadHeaderViewHolder(binding)
            }
            else -> {
                val binding = DownloadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // this.viewType is the constructor value, not the onCreateViewHolder parameter
                // that shadows it.
                DownloadItemViewHolder(binding,this.viewType)
            }
        }
    }

}
