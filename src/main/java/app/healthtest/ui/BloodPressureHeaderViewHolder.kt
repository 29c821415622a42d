/*
 * Holds the blood-pressure test's header binding for the list's adapter.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import viewbindings.ContentBloodPressureTestBinding

class BloodPressureHeaderViewHolder(val binding: ContentBloodPressureTestBinding) : RecyclerView.ViewHolder(binding.root)
