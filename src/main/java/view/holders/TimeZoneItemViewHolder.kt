/*
 * Keeps a time zone row binding with its data and position, and exposes the listener through the
 * TimeZoneClickListener type.
 */
package view.holders

import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.TimeZoneData
import databinding.ItemTimeZoneBinding
import timezones.TimeZoneAdapter

class TimeZoneItemViewHolder(
  val binding: ItemTimeZoneBinding,
  val timeZone: TimeZoneData,
  listener: TimeZoneAdapter.TimeZoneListener,
  val itemPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {
  val listener: TimeZoneAdapter.TimeZoneClickListener = listener
}
