/*
 * Binds one radio button per option string. A tap reports the row's position to the listener
 * through RadioButtonClickListener.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R

/** A single-choice list: one radio button a row; a tap checks it and reports its position. */
class SingleSelectorAdapter(
    private val options: List<String>,
    private val listener: Listener
) : RecyclerView.Adapter<SingleSelectorAdapter.Holder>() {

    /**
     * The radio button itself is the row's root view.
     */
    class Holder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_selector, parent, false) as RadioButton)

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.radioButton.text = options[position]
        // The listener is replaced on every bind, so a recycled row reports its current position.
        holder.radioButton.setOnClickListener(RadioButtonClickListener(holder.radioButton, listener, position))
    }

    interface Listener {
        fun onItemSelected(position: Int)
    }
}
