/*
 * Lets the member pick elements to add to a session, or one element to replace an existing
 * exercise. The view model holds the data, the elements, the selection and the save result. It is
 * built from the "data" parcelable in the arguments. Whether that parcelable carries an exercise
 * decides add or replace mode, which sets the title, the button label and the adapter's selection
 * mode. The fragment observes the elements and the done flag, loads at most once per view model,
 * and re-evaluates the confirm button whenever a row reports a selection change.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ui.FragmentAddOrReplaceExerciseBinding
import app.training.adapter.AddOrReplaceElementsAdapter
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import listeners.SelectionDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.AddOrReplaceViewModel

/**
 * Where the session's "add" row and an exercise's "edit" lead: the centre's exercises, activities
 * and sports with a switch each; several are added, or one replaces the exercise (one choice at a
 * time). Back on the session, its list is reloaded.
 */
class AddOrReplaceExerciseFragment : Fragment(), SelectionDelegate {
    private val viewModel: AddOrReplaceViewModel by viewModel {
        // requireArguments throws when the fragment has no arguments. The parcelable is read under
        // the "data" key, which callers must use.
        parametersOf(BundleCompat.getParcelable(requireArguments(), "data", AddOrReplaceBasicData::class.java))
    }
    private lateinit var binding: FragmentAddOrReplaceExerciseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddOrReplaceExerciseBinding.inflate(inflater, container, false)
        val replaced = viewModel.data.exercise
        binding.tvAddOrReplaceTitle.text =
            if (replaced == null) getString(R.string.txt_training_add_title) else getString(R.string.txt_training_replace_title, replaced.exercise)
        binding.btnAddOrReplaceConfirm.setText(if (replaced == null) R.string.txt_btn_add else R.string.btn_txt_replace_label)
        // Set once here from the current selection; later changes arrive through
        // onSelectionChanged.
        binding.btnAddOrReplaceConfirm.isEnabled = viewModel.canConfirm()
        binding.btnAddOrReplaceConfirm.setOnClickListener { viewModel.confirm() }
        binding.rvAddOrReplaceElements.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built on each emission of the element list. It receives the view
        // model's current selection and this fragment as the delegate whose onSelectionChanged it
        // calls.
        viewModel.elements.observe(viewLifecycleOwner) {
            // In mode 1 (a replacement) only one element can be selected
            binding.rvAddOrReplaceElements.adapter =
                AddOrReplaceElementsAdapter(it, if (viewModel.isReplace) 1 else 0, this, viewModel.selected)
        }
        // True means the confirm succeeded, so the screen pops back to the session. False shows
        // the error dialog, whose dismiss action does nothing.
        viewModel.done.observe(viewLifecycleOwner) { saved ->
            if (saved) findNavController().popBackStack()
            else requireContext().errorDialog(childFragmentManager, requireContext().getColor(R.color.corporate_color), R.drawable.ic_error_cont_ball) {}
        }
        // The view model outlives the view, so loading only when no elements are held yet keeps a
        // rotation or a return from the back stack from fetching again.
        if (viewModel.elements.value == null) viewModel.load()
        return binding.root
    }

    /** The confirm button follows the choice; the rows are bound again, so that one choice blocks the others. */
    override fun onSelectionChanged() {
        binding.btnAddOrReplaceConfirm.isEnabled = viewModel.canConfirm()
        binding.rvAddOrReplaceElements.adapter?.notifyDataSetChanged()
    }
}
