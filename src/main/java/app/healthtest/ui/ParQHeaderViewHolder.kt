package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import vl.HeaderTestBinding

/** The PAR-Q list's header, which ParQAdapter fills. */
class ParQHeaderViewHolder(val binding: HeaderTestBinding) : RecyclerView.ViewHolder(binding.root)
