/*
 * Binds a mixed list of exercises, activities and sports into one ElementViewHolder type. The view
 * type tells the holder which kind it shows. Activities and sports are bound by the holder itself,
 * while exercise rows are filled here from the shared selection, elementsSelected.
 */
package app.training.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.AddOrReplaceElementBinding
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import listeners.SelectionDelegate
import model.header.ElementViewHolder
import model.header.ExerciseCheckedListener

/** The add / replace screen's rows: the catalogue's exercises, then the centre's activities and sports, each with its switch. */
class AddOrReplaceElementsAdapter(
    private val elements: List<Any>,
    private val selectionMode: Int,
    private val delegate: SelectionDelegate,
    private val elementsSelected: ElementsSelectedToAddOrReplace,
) : RecyclerView.Adapter<ElementViewHolder>() {

    override fun getItemCount() = elements.size

    /**
     * Exercises are 0 and activities are 1; everything else, sports included, falls to 2.
     */
    override fun getItemViewType(position: Int) = when (elements[position]) {
        is ExercisesObjectiveFilterItem -> 0
        is Activity -> 1
        else -> 2
    }

    /**
     * The view type and the shared selection are handed to the holder, which binds activities and
     * sports itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ElementViewHolder(
        AddOrReplaceElementBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectionMode, delegate, elementsSelected, viewType
    )

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        // An element of any other type is left unbound.
        when (val element = elements[position]) {
            is Activity -> holder.bindActivity(element)
            is Sport -> holder.bindSport(element)
            is ExercisesObjectiveFilterItem -> with(holder.binding) {
                setIndex(holder.index)
                tvAddOrReplaceElement.text = element.name
                Glide.with(ivAddOrReplaceElement).load(element.photo).into(ivAddOrReplaceElement)
                // Exercise rows never show the blocking overlay.
                viewBlockSelection.visibility = View.GONE
                // The switch is checked when an exercise with the same id is already selected, so
                // the state survives scrolling.
                switchAddOrReplaceElement.setChecked(elementsSelected.exercisesSelected.any { it.id == element.id })
                // A new listener for this holder and element replaces the one from the row's
                // previous use.
                switchAddOrReplaceElement.setOnCheckedChangeListener(ExerciseCheckedListener(holder, element))
            }
        }
    }
}
