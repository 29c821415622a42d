/*
 * Wraps a SelfTrainingTemplateBinding, using its rootLayout, cast to FrameLayout, as the item
 * view.
 */
package app.training.adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import layouts.SelfTrainingTemplateBinding

class TemplateViewHolder(val binding: SelfTrainingTemplateBinding) :
    RecyclerView.ViewHolder(binding.rootLayout as FrameLayout)
