/*
 * Shows a client's weigh-in history as a list, loaded through the view model for the client id
 * taken from the navigation arguments. Three LiveData streams drive the views: history hides the
 * progress bar and fills the list, errors replace the list with a message, and delete results
 * either reload or restore the list. A delete starts from the adapter's callback, passes through a
 * yes/no dialog and ends in viewModel.delete. The observers are attached in onViewCreated, just
 * before the first load, and removed in onDestroyView.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.common.entities.uimodel.health.weight.WeightHistoryData
import km.WeighingHistoryArgs
import lm.WeigingHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.ui.ClientInfo
import app.healthtest.ui.DeleteMeasureListener
import app.healthtest.ui.WeighingHistoryAdapter
import vl.FragmentWeigingHistoryBinding
import weight.WeightActivity
import xl.HistoryCallback
import app.ui.listeners.ResultDialogFragment

class WeigingHistoryFragment : Fragment(), HistoryCallback {

    private val viewModel: WeigingHistoryViewModel by viewModel()
    private lateinit var binding: FragmentWeigingHistoryBinding
    private lateinit var navController: NavController
    /**
     * Stays null when the arguments carry no client info, and then a null id goes to loadHistory.
     */
    private var clientInfo: ClientInfo? = null
    private val args by navArgs<WeighingHistoryArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent("View_Health_AnalisisCorporal", null)
        // Read once here, so loadHistory in onViewCreated can rely on it.
        clientInfo = args.clientInfo
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout gets the center data once, at inflation.
        binding = FragmentWeigingHistoryBinding.inflate(inflater).apply {
            centerData = viewModel.useCases.centerInfoUseCase()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The observers are fields, so these are the same instances that were registered, and
        // removing them by reference works.
        viewModel.historyLiveData.removeObserver(historyObserver)
        viewModel.onErrorLiveData.removeObserver(errorObserver)
        viewModel.onRecordDeleted.removeObserver(refreshObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored for navigateBackToSettings; calling that before the view exists would throw,
        // since the field is lateinit.
        navController = Navigation.findNavController(view)
        with(binding.weigingHistoryRc) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
        viewModel.historyLiveData.observe(viewLifecycleOwner, historyObserver)
        viewModel.onErrorLiveData.observe(viewLifecycleOwner, errorObserver)
        // The observers are attached before loadHistory asks for data.
        viewModel.onRecordDeleted.observe(viewLifecycleOwner, refreshObserver)
        // The body fat analysis: the weight screens, each weigh-in opening the detail type chosen
        binding.nextToBodyFatAnalysisBtn.setOnClickListener {
            // The extra carries whatever detail type the view model holds at click time, which can
            // be null.
            startActivity(Intent(requireContext(), WeightActivity::class.java).putExtra(WeightActivity.EXTRA_DETAIL_TYPE, viewModel.detailType.value))
        }
        loadHistory()
    }

    override fun closeHostActivity() {
        activity?.finish()
    }

    /**
     * Shows the progress bar, which only historyObserver or errorObserver hides again.
     */
    private fun loadHistory() {
        binding.progress.visibility = View.VISIBLE
        viewModel.loadHistory(requireContext(), clientInfo?.id)
    }

    override fun onDetailTypeSelected(type: Any) {
        // The value must be an Int and is used as an index into the enum constants, so 1 selects
        // the second constant; a non-Int throws ClassCastException and an out-of-range index
        // throws ArrayIndexOutOfBoundsException.
        viewModel.selectDetailType(WeightDataDetailsType.values()[type as Int], requireContext())
    }

    private val historyObserver = Observer { list: List<WeightHistoryData> ->
        binding.nextToBodyFatAnalysisBtn.isEnabled = list.isNotEmpty()
        binding.progress.visibility = View.GONE
        binding.weigingHistoryRc.visibility = View.VISIBLE
        // A new adapter is built on every emission. The detail type must already be set, or the
        // non-null assertion throws.
        binding.weigingHistoryRc.adapter = WeighingHistoryAdapter(
            requireContext(),
            list, false, this, deleteMeasureListener, viewModel.detailType.value!!
        )
    }

    // Asks for confirmation before deleting a measure
    private val deleteMeasureListener = object : DeleteMeasureListener {
        override fun onDeleteMeasure(id: String) {
            val data = ResultData().apply {
                title = getString(R.string.txt_warning)
                subtitle = getString(R.string.txt_delete_measure)
                type = TypeResultScreen.DOUBLE_BUTTON_TEXT
                text1 = getString(R.string.txt_info_delete_measure)
                level = LevelResultScreen.WARNING
                textButton1 = getString(R.string.btn_txt_yes)
                textButton2 = getString(R.string.btn_txt_no)
                // Only listener1 is set. It hides the list, shows progress and deletes, and
                // refreshObserver later restores the views.
                listener1 = object : ResultDialogFragment.CloseListener {
                    override fun onClose() {
                        binding.weigingHistoryRc.visibility = View.GONE
                        binding.progress.visibility = View.VISIBLE
                        viewModel.delete(id)
                    }
                }
            }
            val dialog = ResultDialogFragment()
            dialog.resultData = data
            dialog.show(parentFragmentManager, "DELETE_SCALE_DIALOG")
        }
    }

    override fun navigateBackToSettings() {
        // Only the history destination navigates to settings, so the action is never run from
        // another destination.
        when (navController.currentDestination?.id) {
            R.id.weiging_history_fragment -> navController.navigate(R.id.nav_to_settings, null)
        }
    }

    /**
     * A false status means the delete did not go through, so the list is shown again as it is.
     */
    private val refreshObserver = Observer { status: Boolean ->
        if (status) {
            // After a successful delete, the list is fetched again and progress shows until it
            // arrives.
            loadHistory()
        } else {
            binding.progress.visibility = View.GONE
            binding.weigingHistoryRc.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both the card and the list so that only the message shows. A null message leaves the
     * error text empty.
     */
    private val errorObserver = Observer { message: String? ->
        binding.currentInfoContainer.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.currentInfoCard.visibility = View.GONE
        binding.weigingHistoryRc.visibility = View.GONE
        binding.errorTxt.visibility = View.VISIBLE
        binding.errorTxt.text = message
    }
}
