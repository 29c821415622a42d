/*
 * Shows one calendar session's exercises (warm-up, then main, then calm-down) as a list under a
 * header, and turns the list's actions into view model calls or navigation. The first draw uses
 * the session passed as a navigation argument. Later draws come from the view model's session
 * stream, and each draw builds a new adapter. Toggling, changing series and deleting each show the
 * loader and then call the view model. An emission of navigation data or screen state hides the
 * loader and reloads, which leads to a redraw. onViewCreated must run before any listener
 * callback, because it sets the navigation controller and the loader.
 */
package com.zalnerix.training.calendar.fragment

import adapters.WorkoutAdapter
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
import calendarnav.AddOrReplaceDirections
import calendarnav.WorkoutArgs
import calendarnav.WorkoutDetailsDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import app.databinding.ui.FragmentWorkoutBinding
import app.ui.listeners.DiaryDialogFragment
import app.ui.listeners.ResultDialogData
import app.ui.listeners.ResultDialogFragment
import dialogutils.showDeleteDialog
import dialogutils.showSeriesOptionsDialog
import model.header.HeaderWorkout
import listeners.CalendarExerciseListener
import utils.LoadingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.CalendarExerciseViewModel

class CalendarExerciseListDetailsFragment : Fragment(), CalendarExerciseListener {

    /**
     * The session this screen shows. Reloads, the header and the navigation data all read its ids
     * and numbers.
     */
    private val args by navArgs<WorkoutArgs>()
    private val viewModel: CalendarExerciseViewModel by viewModel()
    /**
     * Replaced by a fresh adapter on every call to show.
     */
    private var workoutAdapter: WorkoutAdapter? = null
    /**
     * Set in onViewCreated. The edit actions call show or hide on it, so they must not run before
     * that.
     */
    private lateinit var loadingUtil: LoadingUtil
    private lateinit var binding: FragmentWorkoutBinding
    private lateinit var navController: NavController

    /**
     * Any emission hides the loader and the value itself is ignored. This ends the spinner that
     * each edit action shows.
     * Then the session is loaded again, so that its list and header show the change.
     */
    private val dataObserver = Observer<Any?> {
        loadingUtil.hide()
        viewModel.reload(args.session)
    }

    /**
     * This also hides the loader and loads the session again, so a change of either screen state or navigation data ends
     * a pending action.
     */
    private val stateObserver = Observer<Any?> {
        loadingUtil.hide()
        viewModel.reload(args.session)
    }

    //ACTIONS AND NAVIGATIONS//

    override fun goBack() {
        // Does nothing if the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    override fun navigateToAddActivity() {
        navController.apply {
            // Unlike addOrReplaceExercise, this sends a fixed section code and no exercise. The
            // target gets only the session's origin id and its day and week numbers.
            val navDirections = AddOrReplaceDirections.actionToAddOrReplaceActivity(
                data = AddOrReplaceBasicData(
                    idOrigin = args.session.idWorkoutHeader,
                    codeCalendarSection = 3,
                    numberSession = args.session.numberSessionDay,
                    numberSessionWeek = args.session.numberSessionWeek
                )
            )
            // Only navigate when the current destination declares this action
            if (currentDestination?.getAction(navDirections.actionId) != null) {
                navigate(navDirections)
            }
        }
    }

    override fun showNotEditableDialog() {

        val resultDialogData = ResultDialogData(
            message = getString(R.string.txt_not_edit_session_permission),
            textButtonSuccess = getString(R.string.txt_ok)
        )

        // The permission message is shown with a single OK label, tinted with the user's accent
        // colour.
        DiaryDialogFragment().apply {
            data = resultDialogData
            mainAccentColor = viewModel.langUserResponse.appearance.mainAccentColor
        }.show(
            childFragmentManager,
            "NOT_EDITABLE_PRESSED_DIALOG"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater. The given inflater and container are
        // not used.
        binding = FragmentWorkoutBinding.inflate(layoutInflater)
        binding.mainAccentColor = viewModel.langUserResponse.appearance.mainAccentColor
        binding.alertDialogTextOption = viewModel.langUserResponse.appearance.alertDialogTextOption
        return binding.root
    }

    override fun onDestroyView() {
        // Both observers are fields, so the same instances are removed here and registered again
        // when the view is recreated.
        viewModel.calendarScreenNavigationData.removeObserver(dataObserver)
        viewModel.calendarScreenState.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs the view to sit inside a navigation host. All three navigation actions use this
        // controller.
        navController = Navigation.findNavController(view)
        loadingUtil = LoadingUtil(
            childFragmentManager,
            viewModel.langUserResponse.appearance.mainAccentColor
        )
        // Draws the argument at once, so the list appears before the view model emits.
        show(args.session)
        viewModel.session.observe(viewLifecycleOwner, ::show)
        viewModel.calendarScreenNavigationData.observe(viewLifecycleOwner, dataObserver)
        viewModel.calendarScreenState.observe(viewLifecycleOwner, stateObserver)
    }

    /** Back from adding to the session, it is loaded again. */
    override fun onResume() {
        super.onResume()
        viewModel.reload(args.session)
    }

    /** The session's header (its exercises done of all) and its exercises, those done ticked; read only when it is not editable. */
    private fun show(session: RoutineCalendar.Session) {
        // The order of the three parts sets the order of the rows and gives the total count.
        val fullList = mutableListOf<Exercise>()
        fullList.addAll(session.warmUpPart)
        fullList.addAll(session.mainPart)
        fullList.addAll(session.calmDownPart)

        val headerTitle =
            getString(R.string.txt_sessions_enumerator, session.numberSession)
        val detailsTitle = getString(R.string.txt_details)
        // The header counts done entries against all exercises. For example, 2 warm-up, 5 main and
        // 1 calm-down exercises with 3 done show 3 of 8.
        val header = HeaderWorkout(
            numberSession = headerTitle,
            scorePositionTitle = detailsTitle,
            doneSeries = session.done.size,
            totalSeries = fullList.size
        )
        val regionalConfiguration = viewModel.langUserResponse.getRegionalConfig()

        // The first flag makes the list read-only when the session is not editable. This fragment
        // is the listener for row actions, and session.done tells the adapter which rows to tick.
        workoutAdapter = WorkoutAdapter(
            !session.isEditable,
            header,
            fullList,
            this,
            regionalConfiguration,
            true,
            true,
            viewModel.langUserResponse.appearance.mainAccentColor,
            viewModel.langUserResponse.appearance.alertDialogTextOption,
            viewModel.langUserResponse.appearance.relDense,
            session.done
        )

        binding.apply {
            workoutList.layoutManager = LinearLayoutManager(requireContext())
            workoutList.setHasFixedSize(true)
            workoutList.adapter = workoutAdapter
            // Hides the advice text and the progress circle so that only the list shows.
            workoutAdvise.visibility = View.GONE
            circularWorkProgress.visibility = View.GONE
            workoutList.visibility = View.VISIBLE
            // Stops any spinner left running from a refresh before this redraw.
            swipeRefresh.isRefreshing = false
            // Pull-to-refresh loads the session again. The spinner is stopped right away.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = false
                viewModel.reload(args.session)
            }
            swipeRefresh.setColorSchemeColors(
                viewModel.langUserResponse.appearance.mainAccentColor
            )
        }
    }

    //ACTIONS AND NAVIGATIONS//

    override fun toggleExercise(exercise: Exercise) {
        // The loader stays up until navigation data or screen state emits. That emission also
        // triggers the reload.
        loadingUtil.show()
        viewModel.toggleScheduledWorkout(exercise)
    }

    override fun changeExerciseSeries(exercise: Exercise) {
        requireContext().showSeriesOptionsDialog(
            childFragmentManager,
            object : ResultDialogFragment.OptionListener {
                override fun onOptionSelected(option: Int) {
                    loadingUtil.show()
                    // The dialog's option index is sent plus one, so the first option (index 0)
                    // goes out as 1.
                    viewModel.changeScheduledOptionSeries(
                        exercise,
                        exercise.idWorkoutHeader,
                        option.inc(),
                        args.session.numberSessionWeek,
                        args.session.numberSessionDay
                    )
                }
            }
        )
    }

    override fun deleteExercise(exercise: Exercise) {
        requireContext().showDeleteDialog(
            childFragmentManager,
            object : ResultDialogFragment.CloseListener {
                override fun onClose() {
                    // Deletion runs only from the dialog's close callback. If the dialog is never
                    // closed, nothing is deleted.
                    loadingUtil.show()
                    viewModel.deleteScheduledWorkout(exercise)
                }
            }
        )
    }

    override fun openExerciseDetails(exercise: Exercise) {
        navController.apply {
            // Details always open with editing off and options shown, even when the session itself
            // is editable.
            val navDirections = WorkoutDetailsDirections.actionToWorkoutDetails(
                data = WorkoutDetailsData(
                    exercise,
                    getString(R.string.txt_details),
                    isEditable = false,
                    isFromCalendar = true,
                    showOptions = true
                )
            )
            // As with adding, navigation happens only if the current destination declares this
            // action. This prevents a second navigation once the screen has already changed.
            if (currentDestination?.getAction(navDirections.actionId) != null) {
                navigate(navDirections)
            }
        }
    }

    override fun addOrReplaceExercise(exercise: Exercise) {
        navController.apply {
            // The section comes from the exercise's own part, and the exercise is passed along.
            // This lets the target replace that exercise within its part of this session.
            val navDirections = AddOrReplaceDirections.actionToAddOrReplaceActivity(
                data = AddOrReplaceBasicData(
                    idOrigin = args.session.idWorkoutHeader,
                    codeCalendarSection = exercise.idPartWorkout,
                    numberSession = args.session.numberSessionDay,
                    numberSessionWeek = args.session.numberSessionWeek,
                    exercise = exercise,
                )
            )
            if (currentDestination?.getAction(navDirections.actionId) != null) {
                navigate(navDirections)
            }
        }
    }
}
