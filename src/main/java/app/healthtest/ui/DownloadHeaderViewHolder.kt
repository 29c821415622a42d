/*
 * Binds the downloads header: the title, a no-data label shown only when noData is set, and the
 * two arrows, which call the DataHolder's left and right actions.
 */
package app.healthtest.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vl.HeaderTestBinding
import xl.DataHolder

class DownloadHeaderViewHolder(val binding: HeaderTestBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setHeaderData(headerData: DataHolder) {
        binding.tvHealthTestTitle.text = headerData.title
        binding.tvHealthTestNotData.visibility = if (headerData.noData) View.VISIBLE else View.GONE
        binding.headerAssistant.setOnClickLeftListener { headerData.onLeftClick() }
        binding.headerAssistant.setOnClickRightListener { headerData.onRightClick() }
    }
}
