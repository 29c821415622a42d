/*
 * Keeps a time zone list row binding with its data and position, and exposes the given listener
 * through the TimeZoneClickListener type.
 */
package view.holders

import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.TimeZoneData
import databinding.ItemTimeZoneListBinding
import timezones.TimeZoneAdapter

class TimeZoneListViewHolder(
  val binding: ItemTimeZoneListBinding,
  val timeZone: TimeZoneData,
  listener: TimeZoneAdapter.TimeZoneListener,
  val itemPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {
  val listener: TimeZoneAdapter.TimeZoneClickListener = listener
}
