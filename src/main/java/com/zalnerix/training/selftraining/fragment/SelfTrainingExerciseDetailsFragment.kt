/*
 * Loads the exercise's regional settings and series and renders them through
 * WorkoutDetailsAdapter, which reports edits back through the ActionsHolder callbacks implemented
 * here. Every server request goes through call, which runs it, ignores HTTP and network failures,
 * and then rebuilds the adapter from the fields as they stand. The list therefore always shows the
 * last values that were loaded or saved. Series edits, deletions and additions replace series with
 * what the server returns, keeping the locally held observation. An observation is stored only
 * after the server accepts it.
 */
package com.zalnerix.training.selftraining.fragment

import actions.ActionsHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.training.BraroViaApi
import app.api.training.LangUserApi
import app.databinding.ui.FragmentWorkoutDetailsBinding
import app.training.adapter.WorkoutDetailsAdapter
import app.ui.listeners.ResultDialogData
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.BraroVia
import com.zalnerix.common.entities.api.training.series.BraroViaData
import com.zalnerix.common.entities.api.training.series.BraroViaList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import dialogs.MessageDialogFragment
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import settings.SettingsRepository

/**
 * An exercise's detail (the navigation's "data"): its series from the server, each value edited
 * in place and saved (while its session is editable), series added and deleted, and its observations.
 */
class SelfTrainingExerciseDetailsFragment : Fragment(), ActionsHolder {
    private val braroViaApi: BraroViaApi by inject()
    private val langUserApi: LangUserApi by inject()
    private val settingsRepository: SettingsRepository by inject()
    private lateinit var binding: FragmentWorkoutDetailsBinding
    private lateinit var data: WorkoutDetailsData
    /**
     * Default settings until the server's arrive; a failed load keeps them.
     */
    private var regionalConfig = RegionalConfigurationDataSettings()
    /**
     * Null until the first load succeeds; until then the adapter is built with no series.
     */
    private var series: BraroViaData? = null
    /**
     * Comes from the arguments, not from the server.
     */
    override val isEditable get() = data.isEditable

    private fun url(endpoint: Int) = getString(R.string.url_base_api) + getString(endpoint)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The "data" argument is required; without it the !! throws while the view is being
        // created.
        data = BundleCompat.getParcelable(requireArguments(), "data", WorkoutDetailsData::class.java)!!
        binding = FragmentWorkoutDetailsBinding.inflate(inflater, container, false)
        binding.rvWorkoutDetails.layoutManager = LinearLayoutManager(requireContext())
        // Both loads share one block. If the settings request fails, the series request is skipped
        // and the adapter shows default settings with no series.
        call {
            regionalConfig = langUserApi.getLangUser(url(R.string.endpoint_training_settings)).await().getRegionalConfig()
            series = braroViaApi.getBraroVia(url(R.string.endpoint_training_series) + "?idExerciseDetail=${data.exercise.idExerciseDetail}").await()
        }
        return binding.root
    }

    /** Runs a call to the server, then shows the series as they stand. */
    private fun call(block: suspend () -> Unit) {
        // Scoped to the view's lifecycle, so a request still running when the view is destroyed is
        // cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                block()
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
            // Runs after success and after a caught failure alike; any other exception skips the
            // rebuild.
            binding.rvWorkoutDetails.adapter = WorkoutDetailsAdapter(
                data.screenTitle, series, data.exercise, this@SelfTrainingExerciseDetailsFragment, regionalConfig,
                TimeZoneData(settingsRepository.getSettings().timeZoneByIana), 0, 0
            )
        }
    }

    private fun save(list: List<BraroVia>) = call {
        val saved = braroViaApi.updateSeries(url(R.string.endpoint_training_series), BraroViaList(data.exercise.idExerciseDetail, list)).await()
        // The server's returned series replace the local ones; the observation is carried over
        // from the local data.
        series = BraroViaData(saved.series, series?.observation)
    }

    override fun onSerieChanged(serie: BraroVia) {
        // Sends the whole current list, not just the changed series; with nothing loaded, an empty
        // list is sent.
        save(series?.memberWorkoutDetails.orEmpty())
    }

    override fun onDetailClick() {
        val message = ResultDialogData(getString(R.string.txt_not_edit_session_permission), getString(R.string.txt_ok))
        // The dialog is shown in the child fragment manager, which ties it to this fragment.
        MessageDialogFragment().apply {
            dialogData = message
        }.show(childFragmentManager, "NOT_EDITABLE_SERIE_DIALOG")
    }

    override fun onActionClick(view: View) {
        var row = view
        // Climbs from the tapped view to the row that is a direct child of the list.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Adapter positions run one ahead of series indexes, so position 1 is index 0. Position 0
        // gives -1, which matches no series, so the full list is saved unchanged.
        val index = binding.rvWorkoutDetails.getChildAdapterPosition(row) - 1
        // Saves the list without that entry; the response's series then replace the local ones.
        save(series?.memberWorkoutDetails.orEmpty().filterIndexed { i, _ -> i != index })
    }

    override fun onObservationChanged(observation: String) = call {
        val saved = braroViaApi.updateObservations(
            url(R.string.endpoint_training_observations), UpdateObservationsSerie(data.exercise.idExerciseDetail, observation)
        ).await().isSuccessful
        // Stored locally only when the response is successful; the series stay as they are.
        if (saved) series = BraroViaData(series?.memberWorkoutDetails, observation)
    }

    /** A new series repeats the values of the last one (or starts empty). */
    override fun onAddSerie() = call {
        // Null when no series exist, so every copied value then falls back to zero or empty.
        val last = series?.memberWorkoutDetails?.lastOrNull()
        // numberSerie follows the last one: a last series numbered 3 gives 4, and no series at all
        // gives 1.
        val serie = BraroVia(
            "", last?.duration ?: 0, last?.rest ?: 0, last?.distance ?: 0, 0, last?.load ?: 0.0, last?.weight ?: 0.0,
            last?.numberRepetition.orEmpty(), (last?.numberSerie ?: 0) + 1
        )
        // Only the new series is sent; the response's series list then becomes the shown list.
        val added = braroViaApi.addSeries(url(R.string.endpoint_training_series), BraroViaList(data.exercise.idExerciseDetail, listOf(serie))).await()
        series = BraroViaData(added.series, series?.observation)
    }
}
