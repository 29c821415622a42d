/*
 * Shows the templates grouped under one objective, one item per template in
 * groupedTemplates.second. Each row's view is inflated, and its three required children are looked
 * up by hand and gathered into a SelfTrainingTemplateBinding. Binding then fills the image from
 * the objective and the text from the template.
 */
package app.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import callbacks.TemplateClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.selftraining.Objective
import com.zalnerix.common.entities.api.selftraining.Template
import layouts.SelfTrainingTemplateBinding
import utils.ViewBinder

class TemplatesByObjectiveAdapter(
    val context: Context,
    val delegate: TemplateDelegate,
    val groupedTemplates: Pair<Objective, List<Template>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts only the templates; the objective in groupedTemplates.first adds no row.
     */
    override fun getItemCount(): Int {
        return groupedTemplates.second.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_self_training_template_by_objective,
            parent, false
        )
        // Id of the first required child that could not be found
        var missingId = R.id.guideline
        // Lookups run in the order guideline, image, text, and missingId is advanced before each
        // one. When a lookup returns null, missingId therefore names the view that failed, and the
        // thrown exception carries its resource name.
        val guideline = ViewBinder.findChildViewById(R.id.guideline, view) as Guideline?
        if (guideline != null) {
            missingId = R.id.iv_self_training_template
            val imageView = ViewBinder.findChildViewById(R.id.iv_self_training_template, view) as ImageView?
            if (imageView != null) {
                missingId = R.id.tv_self_training_template
                val textView = ViewBinder.findChildViewById(R.id.tv_self_training_template, view) as TextView?
                if (textView != null) {
                    return TemplateViewHolder(
                        SelfTrainingTemplateBinding(view as FrameLayout, guideline, imageView, textView)
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TemplateViewHolder
        val objective = groupedTemplates.first
        val template = groupedTemplates.second[position]

        // The picture comes from the objective, not the template, so every row in this adapter
        // loads the same URL.
        val pictureUrl = objective.pictureUrl
        with(holder.binding) {
            val imageView = ivSelfTrainingTemplate as ImageView
            Glide.with(imageView).load(pictureUrl)
                .error(Glide.with(imageView).load(null as String?))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        // A null or empty description shows the txt_no_title string instead.
        val isNoTitle = template.description.isNullOrEmpty()
        with(holder.binding) {
            if (isNoTitle) {
                tvSelfTrainingTemplate.text = context.getString(R.string.txt_no_title)
            } else {
                tvSelfTrainingTemplate.text = template.description
            }
        }

        // The position indexes groupedTemplates.second directly, since this adapter has no header
        // row.
        holder.itemView.setOnClickListener(
            TemplateClickListener(this, position, 3)
        )
    }

}
