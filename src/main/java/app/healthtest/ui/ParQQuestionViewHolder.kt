/*
 * Holder exposing ParQQuestionBinding so ParQAdapter fills its question views directly.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import vl.ParQQuestionBinding

class ParQQuestionViewHolder(val binding: ParQQuestionBinding):RecyclerView.ViewHolder(binding.root)
