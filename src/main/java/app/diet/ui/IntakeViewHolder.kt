/*
 * Fills an intake row's content layout with one text per food and, when the intake has an
 * observation, a notes entry.
 */
package app.diet.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.diet.Intake
import dietbinding.ItemIntakeBinding

/** One intake row: its name, and its foods and notes while expanded. */
class IntakeViewHolder(@JvmField val binding: ItemIntakeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindContent(layout: LinearLayout, intake: Intake, dietIntakeType: String, listener: IntakeNotesListener) {
        // Emptying the layout first keeps a rebind from listing the foods twice.
        layout.removeAllViews()
        intake.foods.forEach { food -> layout.addView(TextView(layout.context).apply { text = food }) }
        if (intake.observation != null) {
            layout.addView(TextView(layout.context).apply {
                setText(R.string.txt_notes)
                // The notes entry hands the intake, the listener, this holder and the diet type to
                // IntakeNotesClickListener.
                setOnClickListener(IntakeNotesClickListener(intake, listener, this@IntakeViewHolder, dietIntakeType))
            })
        }
    }
}
