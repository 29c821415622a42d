/*
 * Keeps a delegate item binding and exposes the given ProfessionalsDelegate through the
 * ProfessionalsItemDelegate type.
 */
package view.holders

import androidx.recyclerview.widget.RecyclerView
import databinding.DelegateItemBinding
import delegates.ProfessionalsDelegate
import delegates.ProfessionalsItemDelegate

class DelegateViewHolder(val binding: DelegateItemBinding, delegate: ProfessionalsDelegate) : RecyclerView.ViewHolder(binding.root) {

  val delegate: ProfessionalsItemDelegate = delegate

}
