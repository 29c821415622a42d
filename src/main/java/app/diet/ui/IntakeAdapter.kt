/*
 * Binds each intake's name and shows or hides its content according to expandedIntakeIds, so the
 * open state lives in the adapter and not in recycled views.
 */
package app.diet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.diet.Intake
import dietbinding.ItemIntakeBinding

/** The diet's intakes of one type; the expanded ones stay expanded when their rows are bound again. */
class IntakeAdapter(
    @JvmField val intakeList: ArrayList<Intake>,
    @JvmField val dietIntakeType: String,
    @JvmField val listener: IntakeNotesListener
) : RecyclerView.Adapter<IntakeViewHolder>() {
    /**
     * Holds intake ids, not positions, so an intake stays open whichever row it lands in.
     */
    @JvmField
    val expandedIntakeIds = ArrayList<Int>()

    override fun getItemCount() = intakeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IntakeViewHolder(ItemIntakeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IntakeViewHolder, position: Int) {
        val intake = intakeList[position]
        val content = holder.binding.lyItemIntakeContent
        holder.binding.tvIntakeName.text = intake.name
        // An expanded row is refilled on every bind because a recycled view may still hold another
        // intake's content.
        if (intake.idIntake in expandedIntakeIds) {
            holder.bindContent(content, intake, dietIntakeType, listener)
            content.visibility = View.VISIBLE
        } else {
            content.visibility = View.GONE
        }
        // The toggle listener is replaced on each bind so that it carries this holder's current
        // position.
        holder.itemView.setOnClickListener(IntakeToggleListener(holder, this, position))
    }
}
