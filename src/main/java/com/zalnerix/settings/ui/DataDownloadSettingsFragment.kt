/*
 * Shows the data-download request screen, bound to the store's config and user, with a button that
 * asks the view model for a download and a toolbar click that goes back. A single observer on
 * updateDataDownloadState handles the results. Builded and BuildedWithDefaultMessage restore the
 * view model and then leave by clicking the toolbar, and BuildedWithMessage restores but stays.
 * Loading and Failure change nothing.
 */
@file:OptIn(KoinInternalApi::class)

package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import databinding.FragmentDataDownloadSettingsBinding
import viewmodel.DataDownloadViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.factory.KoinViewModelFactory

class DataDownloadSettingsFragment : Fragment() {

    private val scope = getKoinScope()
    private val viewModel: DataDownloadViewModel by createViewModelLazy(
        DataDownloadViewModel::class,
        { viewModelStore },
        factoryProducer = { KoinViewModelFactory(DataDownloadViewModel::class, scope, null, null) }
    )

    private lateinit var binding: FragmentDataDownloadSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDataDownloadSettingsBinding.inflate(layoutInflater).apply {
        binding = this

        obj = getDataDownloadViewModel().commons.store.getConfig()
        objCommons = getDataDownloadViewModel().commons.store.getUser()
    }.root

    override fun onDestroyView() {
        // The observer is one fragment-level instance, so it can be removed by reference before
        // the view is torn down.
        getDataDownloadViewModel().updateDataDownloadState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The observer also triggers this listener through callOnClick to close the screen
            // after a success.
            headerSettings.toolbarBinding.toolbar.setOnClickListener { requireActivity().onBackPressed() }
            // If the LiveData already holds a value, it is delivered once the view lifecycle is
            // started.
            getDataDownloadViewModel().updateDataDownloadState.observe(viewLifecycleOwner, observer)
            btnSolicitDataAccountSettings.setOnClickListener { getDataDownloadViewModel().requestDataDownload() }
        }
    }

    /**
     * Kept as a field so that the same instance is added and removed. Values are matched by
     * runtime type, and any value that matches no branch is ignored.
     */
    private val observer = Observer<Any?> { updateDataDownloadState ->
        when (updateDataDownloadState) {
            is Loading -> {

            }
            is BuildedWithDefaultMessage -> {
                // Restore comes first, then callOnClick runs the back-press listener set in
                // onViewCreated.
                getDataDownloadViewModel().onClickRestore()
                binding.headerSettings.toolbarBinding.toolbar.callOnClick()
            }
            is Builded -> {
                getDataDownloadViewModel().onClickRestore()
                binding.headerSettings.toolbarBinding.toolbar.callOnClick()
            }
            is BuildedWithMessage -> {
                // The screen stays open here; only the view model's state is restored.
                getDataDownloadViewModel().onClickRestore()
            }
            is Failure -> {

            }
        }
    }

    fun getDataDownloadViewModel() = viewModel

    companion object {
        const val DEFAULT_STATE = 0
    }
}
