/*
 * Binds one RecyclerView row for an activity or a sport to an AddOrReplaceElementBinding. It sets
 * the name, loads the image through Glide with full disk caching, and drives a switch that
 * reflects and edits the ElementsSelectedToAddOrReplace handed to the holder. Each switch change
 * adds the row's element to that object or removes it, then calls delegate.onSelectionChanged().
 * The selection mode and the row index are fixed when the holder is built, not on each bind. In
 * selection mode 1, a row whose element differs from the current first selection shows a block
 * view whose clicks go to DialogUtil.overrideActivityListener.
 */
package model.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindings.AddOrReplaceElementBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import dialogs.DialogUtil
import listeners.SelectionDelegate

class ElementViewHolder(
    val binding: AddOrReplaceElementBinding, selectionMode: Int, delegate: SelectionDelegate,
    elementsSelected: ElementsSelectedToAddOrReplace, index: Int,
) :
    RecyclerView.ViewHolder(binding.root) {
    val delegate: SelectionDelegate
    val elementsSelected: ElementsSelectedToAddOrReplace
    val index: Int
    val selectionMode: Int

    /**
     * Copies the constructor arguments into public fields; ExerciseCheckedListener reads
     * elementsSelected and delegate through a holder, so these must stay reachable from outside.
     */
    init {
        this.delegate = delegate
        this.selectionMode = selectionMode
        this.elementsSelected = elementsSelected
        this.index = index
    }

    /**
     * bindActivity and bindSport run the same steps on different lists: activitiesSelected here,
     * sportsSelected below.
     */
    fun bindActivity(activity: Activity) {
        binding.setIndex(index)
        binding.tvAddOrReplaceElement.setText(activity.name)
        val urlImg = activity.photo
        Glide.with(binding.ivAddOrReplaceElement).load(urlImg)
            .thumbnail(Glide.with(binding.ivAddOrReplaceElement).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivAddOrReplaceElement)
        val elementSwitch: CustomCompactSwitch = binding.switchAddOrReplaceElement
        val blockView: View = binding.viewBlockSelection
        // In mode 1 only one element can be selected
        if (selectionMode == 1) {
            // Only the first entry of activitiesSelected is compared, with both ids boxed as
            // Integer. Example: if activitiesSelected starts with an activity of id 4, the row for
            // id 4 is switched on, the row for id 7 gets the block view, and with an empty list
            // every row is switched off with no block view.
            if (!elementsSelected.activitiesSelected.isEmpty()
                && java.lang.Integer.valueOf(elementsSelected.activitiesSelected.get(0).id)
                .equals(java.lang.Integer.valueOf(activity.id))
            ) {
                elementSwitch.setChecked(true)
                blockView.visibility = View.GONE
                // The listener is cleared because holders are reused, and a row bound earlier in
                // the blocked state would otherwise keep the override click.
                blockView.setOnClickListener(null)
            } else if (!elementsSelected.activitiesSelected.isEmpty()
                && java.lang.Integer.valueOf(elementsSelected.activitiesSelected.get(0)
                    .id
                )
                    .equals(java.lang.Integer.valueOf(activity.id)) == false
            ) {
                elementSwitch.setChecked(false)
                blockView.visibility = View.VISIBLE
                // The visible block view sends its clicks to DialogUtil.overrideActivityListener
                // on every row except the one matching the first selection.
                blockView.setOnClickListener(DialogUtil.overrideActivityListener)
            } else {
                elementSwitch.setChecked(false)
                blockView.visibility = View.GONE
                blockView.setOnClickListener(null)
            }
        } else {
            // Outside mode 1 this method leaves the block view untouched, and the switch is on
            // when any selected activity has this id.
            elementSwitch.setChecked(elementsSelected.activitiesSelected.any { it.id == activity.id })
        }
        // The listener ignores its argument and reads the switch's own checked state, then updates
        // the shared list before notifying the delegate.
        elementSwitch.setOnCheckedChangeListener {
            if (binding.switchAddOrReplaceElement.isSwitchChecked()) {
                elementsSelected.activitiesSelected.add(activity)
            } else {
                elementsSelected.activitiesSelected.remove(activity)
            }
            delegate.onSelectionChanged()
        }
    }

    fun bindSport(sport: Sport) {
        binding.setIndex(index)
        binding.tvAddOrReplaceElement.setText(sport.name)
        val urlImg = sport.image.url
        Glide.with(binding.ivAddOrReplaceElement).load(urlImg)
            .thumbnail(Glide.with(binding.ivAddOrReplaceElement).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivAddOrReplaceElement)
        val elementSwitch: CustomCompactSwitch = binding.switchAddOrReplaceElement
        val blockView: View = binding.viewBlockSelection
        // In mode 1 only one element can be selected
        if (selectionMode == 1) {
            // This is the same three-way check as for activities, made against the first entry of
            // sportsSelected. The block view uses the same DialogUtil.overrideActivityListener.
            if (!elementsSelected.sportsSelected.isEmpty()
                && java.lang.Integer.valueOf(elementsSelected.sportsSelected.get(0).id)
                    .equals(java.lang.Integer.valueOf(sport.id))
            ) {
                elementSwitch.setChecked(true)
                blockView.visibility = View.GONE
                blockView.setOnClickListener(null)
            } else if (!elementsSelected.sportsSelected.isEmpty()
                && java.lang.Integer.valueOf(elementsSelected.sportsSelected.get(0)
                    .id
                )
                    .equals(java.lang.Integer.valueOf(sport.id)) == false
            ) {
                elementSwitch.setChecked(false)
                blockView.visibility = View.VISIBLE
                blockView.setOnClickListener(DialogUtil.overrideActivityListener)
            } else {
                elementSwitch.setChecked(false)
                blockView.visibility = View.GONE
                blockView.setOnClickListener(null)
            }
        } else {
            elementSwitch.setChecked(elementsSelected.sportsSelected.any { it.id == sport.id })
        }
        // Switch changes here update sportsSelected, not activitiesSelected, before the delegate
        // is notified.
        elementSwitch.setOnCheckedChangeListener {
            if (binding.switchAddOrReplaceElement.isSwitchChecked()) {
                elementsSelected.sportsSelected.add(sport)
            } else {
                elementsSelected.sportsSelected.remove(sport)
            }
            delegate.onSelectionChanged()
        }
    }
}
