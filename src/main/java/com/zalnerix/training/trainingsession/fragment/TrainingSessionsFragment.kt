/*
 * Loads the member's routine and lists its sessions, and reloads on pull-to-refresh. load shows a
 * loading overlay, fetches the routine in a coroutine bound to the view lifecycle, and on success
 * replaces the adapter. On an HTTP or network failure it shows a retry dialog whose button calls
 * load again. In both cases the overlay and the refresh spinner are cleared afterwards. Session
 * and edit clicks come back through RoutineActions and navigate.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.training.WorkoutApi
import app.databinding.ui.TrainingSessionsBinding
import app.training.adapter.RoutineSessionsAdapter
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.io.IOException
import kotlinx.coroutines.launch
import navigation.WorkoutFragmentArgs
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import routines.RoutineActions

/**
 * The member's routine, where the training sessions start: its header, whose edit leads to the
 * self-training templates, then one row per session, which opens that session. Pulled down, it is
 * loaded again.
 */
class TrainingSessionsFragment : Fragment(), RoutineActions {
    private val workoutApi: WorkoutApi by inject()
    private lateinit var binding: TrainingSessionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sessions_training, container, false)
        binding.recyclerTrainingSessions.layoutManager = LinearLayoutManager(requireContext())
        // A pull-to-refresh runs the same load as the first display.
        binding.swipeRefreshSessionList.setOnRefreshListener(::load)
        return binding.root
    }

    /**
     * load needs viewLifecycleOwner, which only exists once the view is created, so the first load
     * starts here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() {
        binding.frameLoading.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val routine = workoutApi.getRoutineSession(getString(R.string.url_base_api) + getString(R.string.endpoint_training_routine)).await()
                // A successful load replaces the whole adapter, and the third argument is passed
                // as an empty string.
                binding.recyclerTrainingSessions.adapter = RoutineSessionsAdapter(this@TrainingSessionsFragment, routine, "")
            } catch (e: HttpException) {
                failLoading()
            } catch (e: IOException) {
                failLoading()
            }
            // Runs after both success and failure, so the overlay hides even while the retry
            // dialog is still open.
            binding.frameLoading.visibility = View.GONE
            binding.swipeRefreshSessionList.isRefreshing = false
        }
    }

    /**
     * The null button resource makes the dialog use the default retry label. Its button calls load
     * again, which shows the overlay once more.
     */
    private fun failLoading() = requireContext().retryDialog(
        childFragmentManager, requireContext().getColor(R.color.corporate_color), R.string.txt_training_load_error, null, ::load
    )

    override fun onSessionClick(session: RoutineSession.Session) = findNavController().navigate(
        R.id.workout_fragment,
        WorkoutFragmentArgs(session.numberSession, session.idType, getString(R.string.txt_sessions_enumerator, session.numberSession)).toBundle()
    )

    override fun onEditClick() = findNavController().navigate(R.id.self_training_fragment)
}
