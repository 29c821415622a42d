/*
 * Shows one training session as a list of exercises and sends the user's actions on it to a view
 * model and to other screens. The navigation arguments feed the Koin-built view model and every
 * load call. Each resume or swipe reloads the session. The view model answers through four
 * LiveData streams observed here: the session, which rebuilds the list adapter; a state that shows
 * or hides a loader and error dialogs; an error message id; and a completion signal that opens a
 * satisfaction dialog. A listener handed to each new adapter turns row taps into navigation,
 * confirmation dialogs or view model calls.
 */
package com.zalnerix.training.trainingsession.fragment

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
import adapters.UnitConversionHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import app.databinding.ui.FragmentWorkoutBinding
import dialogs.MessageDialogFragment
import app.ui.listeners.ResultDialogData
import app.ui.listeners.ResultDialogFragment
import exercisedialogs.showDeleteConfirmationDialog
import exercisedialogs.showDuplicateConfirmationDialog
import listeners.CalendarExerciseListener
import navigation.WorkoutFragmentArgs
import navigation.WorkoutFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.LoadingUtil
import viewmodel.WorkoutState
import viewmodel.WorkoutViewModel

class WorkoutFragment : Fragment() {

    /**
     * The view model is created lazily with the navigation arguments as its Koin parameter, so the
     * first access also reads args.
     */
    private val viewModel: WorkoutViewModel by viewModel {
        parametersOf(args)
    }

    private lateinit var binding: FragmentWorkoutBinding
    /**
     * Assigned only in sessionObserver, so the listener callbacks and OnExerciseUpdatedToCalendar
     * need a session to have been delivered first.
     */
    private lateinit var workoutAdapter: WorkoutAdapter
    private lateinit var navController: NavController
    private lateinit var loadingUtil: LoadingUtil

    private val args: WorkoutFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen view once per fragment creation, not on every resume or view recreation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme colours are bound before the view is returned; onViewCreated then reads
        // mainColor back from the binding for the swipe spinner.
        binding = FragmentWorkoutBinding.inflate(
            layoutInflater
        ).apply {
            mainColor = viewModel.appSettings.theme.mainColor
            secondaryColor = viewModel.appSettings.theme.secondaryColor
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume hides the list and reloads, so changes made on the add or edit screens show
        // up on return; the loaded session shows the list again.
        binding.mExercicesList.visibility = View.GONE
        binding.mNoResultsView.visibility = View.VISIBLE
        viewModel.loadTraining(args.trainingSessionId, args.trainingTypeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)

        val layoutManager = LinearLayoutManager(activity)
        binding.mExercicesList.layoutManager = layoutManager
        binding.mExercicesList.setHasFixedSize(true)
        binding.mNavFinish.setOnClickListener {}

        // The loader is assigned after these observers are registered. That order holds because
        // LiveData only delivers to a view-lifecycle observer once that lifecycle is started,
        // which comes after onViewCreated.
        viewModel.session.observe(viewLifecycleOwner, sessionObserver)
        viewModel.state.observe(viewLifecycleOwner, statusObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.completed.observe(viewLifecycleOwner, completionObserver)
        // A swipe runs the same reload as onResume. The spinner is stopped again by the error
        // observer, the delete-success case and OnExerciseUpdatedToCalendar.
        binding.mSwipeShowWorkout.setOnRefreshListener { viewModel.loadTraining(args.trainingSessionId, args.trainingTypeId) }
        binding.mSwipeShowWorkout.setColorSchemeColors(binding.mainColor)
        loadingUtil = LoadingUtil(childFragmentManager, viewModel.appSettings.theme.mainColor)
    }

    override fun onDestroyView() {
        // The observers are fields reused by every new view, so each is detached here and none
        // stays registered past this view.
        viewModel.session.removeObserver(sessionObserver)
        viewModel.state.removeObserver(statusObserver)
        viewModel.error.removeObserver(errorObserver)
        viewModel.completed.removeObserver(completionObserver)
        super.onDestroyView()
    }

    /**
     * One instance is shared by every adapter that sessionObserver builds, so its callbacks always
     * read the current args, view model and adapter.
     */
    private val exerciseListener = object : CalendarExerciseListener {

        override fun onExerciseDetails(exercise: Exercise) {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Evnt_Tab_EntrenoDetalleScreen_Ejercicio", null)
            val action = WorkoutFragmentDirections.navigateToWorkoutDetails(
                WorkoutDetailsData(
                    exercise = exercise,
                    screenTitle = args.screenTitle,
                    listTrainings = arrayListOf(),
                    fromRoutine = viewModel.routineSession?.executions ?: arrayListOf(),
                    isEditable = workoutAdapter.isEditable,
                )
            )

            // Navigation happens only when the current destination still owns the action, so a
            // second tap after the screen has already changed does not make navigate throw.
            if (navController.currentDestination?.getAction(R.id.navigate_to_workout_details) != null) {
                navController.navigate(action)
            }
        }

        // Any loader is cleared first. The view model's calendar states
        // (OnLoadingExerciseToCalendar, then an error) show and hide it again.
        override fun onExerciseLoad(exercise: Exercise) {
            loadingUtil.disableLoading()
            viewModel.loadExerciseToCalendar(exercise)
        }

        override fun onAddExercise() {
            val action = WorkoutFragmentDirections.actionToAddOrReplaceActivity(
                AddOrReplaceBasicData(
                    workoutHeaderId = viewModel.routineSession?.idWorkoutHeader ?: -1,
                    screenVisibility = 3,
                    trainingTypeId = args.trainingTypeId,
                    trainingSessionId = args.trainingSessionId
                )
            )
            // Checks the action id taken from the built directions. The edit and details paths
            // check the resource id instead.
            if (navController.currentDestination?.getAction(action.actionId) != null) {
                navController.navigate(action)
            }
        }

        override fun onEditExercise(exercise: Exercise) {
            val action = WorkoutFragmentDirections.actionToAddOrReplaceActivity(
                AddOrReplaceBasicData(
                    workoutHeaderId = exercise.idWorkoutHeader,
                    screenVisibility = 3,
                    trainingTypeId = args.trainingTypeId,
                    trainingSessionId = args.trainingSessionId,
                    exercise = exercise
                )
            )
            if (navController.currentDestination?.getAction(R.id.action_to_add_or_replace_activity) != null) {
                navController.navigate(action)
            }
        }

        override fun onConfirmDelete(exercise: Exercise) {
            showDeleteConfirmationDialog(
                requireContext(),
                childFragmentManager,
                object : ResultDialogFragment.BsExerciseListener {
                    // The dialog reports the chosen execution id. It is sent on as executionId +
                    // 1, together with the exercise's header and detail ids and the navigation's
                    // session and type ids. The outcome comes back as OnSuccessDeletingExercise or
                    // OnErrorDeletingExercise.
                    override fun onConfirmed(executionId: Int) {
                        loadingUtil.disableLoading()
                        viewModel.deleteExercise(
                            exercise.idWorkoutHeader,
                            exercise.idExerciseDetail,
                            executionId + 1,
                            args.trainingSessionId,
                            args.trainingTypeId
                        )
                    }
                })
        }

        override fun onConfirmDuplicate(exercise: Exercise) {
            showDuplicateConfirmationDialog(
                requireContext(),
                childFragmentManager,
                object : ResultDialogFragment.ConfirmListener {
                    override fun onConfirmed() {
                        loadingUtil.disableLoading()
                        // The whole exercise is handed to the view model; no result state for
                        // duplication is handled in statusObserver.
                        viewModel.duplicateExercise(exercise)
                    }
                })
        }

        // Shown when the adapter reports a tap on a row it treats as not editable, as set by the
        // flag computed in sessionObserver.
        override fun onNotEditableClick() {
            MessageDialogFragment().apply {
                dialogData = ResultDialogData(
                    primaryText = this@WorkoutFragment.getString(R.string.txt_not_edit_session_permission),
                    actionBtnText = this@WorkoutFragment.getString(R.string.txt_ok)
                )
                themeColorScheme = viewModel.appSettings.theme.mainColor
            }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
        }

        override fun onBack() {
            activity?.onBackPressed()
        }
    }

    /**
     * Every emitted session replaces the adapter and the listener wiring instead of updating the
     * old one, so scroll position and row state come from the new data.
     */
    private val sessionObserver = Observer<RoutineSession> { routineSession ->
        routineSession?.let {
            workoutAdapter = WorkoutAdapter(
                viewModel.appSettings.theme.mainColor,
                it,
                if (args.instanceWorkoutHeader == 0) {
                    it.isEditable
                } else {
                    !(it.isEditable && args.instanceWorkoutHeader == -1)
                },
                exerciseListener,
                0,
                UnitConversionHelper
            )
            binding.mExercicesList.adapter = workoutAdapter
            binding.mExercicesList.visibility = View.VISIBLE
            // The list is shown again, but the empty view stays visible when the session has no
            // executions.
            binding.mNoResultsView.visibility = if (it.executions.isEmpty()) View.VISIBLE else View.GONE
            with(workoutAdapter) {
                // Each exercise detail id that still needs its activity loaded is turned into a
                // row position, and only that row is redrawn.
                it.needsActivityLoad.forEach { idExerciseDetail ->
                    val index = it.getExercisePositonById(idExerciseDetail)
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The value is a string resource id for the dialog text. Retrying reruns the same load as a
     * resume or swipe.
     */
    private val errorObserver = Observer<Int> { errorMessage ->
        loadingUtil.disableLoading()
        binding.mSwipeShowWorkout.isRefreshing = false

        requireContext().retryDialog(
            childFragmentManager,
            viewModel.appSettings.theme.mainColor,
            errorMessage,
            null
        ) { viewModel.loadTraining(args.trainingSessionId, args.trainingTypeId) }
    }

    /**
     * The emitted Int is ignored. Completion always opens the satisfaction dialog with
     * showQuestionText set to false.
     */
    private val completionObserver = Observer<Int> {
        loadingUtil.disableLoading()
        showSatisfactionDialog(false)
    }

    /**
     * Loading and saving states show the loader; finished, loaded, saved and error states hide it.
     * Only the error cases for delete, calendar load, activity save and calendar update open a
     * dialog.
     */
    private val statusObserver = Observer<WorkoutState> {
        when (it) {
            is WorkoutState.OnLoading -> {
                loadingUtil.displayLoading()
            }
            is WorkoutState.OnFinished -> {
                loadingUtil.disableLoading()
            }
            is WorkoutState.OnErrorDeletingExercise -> {
                loadingUtil.disableLoading()
                context?.errorDialog(
                    childFragmentManager,
                    viewModel.appSettings.theme.mainColor,
                    R.drawable.ic_error_cont_ball,
                ) { viewModel.state.value = WorkoutState.IsEmpty }
            }
            is WorkoutState.OnErrorLoadingExerciseToCalendar -> {
                loadingUtil.disableLoading()
                context?.errorDialog(
                    childFragmentManager,
                    viewModel.appSettings.theme.mainColor,
                    R.drawable.ic_error_cont_ball,
                ) { viewModel.state.value = WorkoutState.IsEmpty }
            }
            is WorkoutState.OnErrorSavingExerciseActivity -> {
                loadingUtil.disableLoading()
                context?.errorDialog(
                    childFragmentManager,
                    viewModel.appSettings.theme.mainColor,
                    R.drawable.ic_error_cont_ball,
                ) { viewModel.state.value = WorkoutState.IsEmpty }
            }
            is WorkoutState.OnErrorSavingSessionSatisfaction -> {
                loadingUtil.disableLoading()
            }
            is WorkoutState.OnLoadingExerciseToCalendar -> {
                loadingUtil.displayLoading()
            }
            is WorkoutState.OnSavedSessionSatisfaction -> {
                loadingUtil.disableLoading()
            }
            WorkoutState.OnSavingExerciseActivity -> {
                loadingUtil.displayLoading()
            }
            WorkoutState.OnSavingSessionSatisfaction -> {
                loadingUtil.displayLoading()
            }
            is WorkoutState.OnSessionLoaded -> {
                loadingUtil.disableLoading()
            }
            is WorkoutState.OnSuccessDeletingExercise -> {
                loadingUtil.disableLoading()
                binding.mSwipeShowWorkout.isRefreshing = false

                // Reuses the retry dialog as a success notice with an OK label. Its action reloads
                // the session so the deleted exercise leaves the list.
                requireContext().retryDialog(
                    childFragmentManager,
                    viewModel.appSettings.theme.mainColor,
                    R.string.generic_success_delete_exercise,
                    android.R.string.ok
                ) { viewModel.loadTraining(args.trainingSessionId, args.trainingTypeId) }
            }
            is WorkoutState.OnErrorLoadingTrainingSession -> {
                loadingUtil.disableLoading()
            }
            is WorkoutState.OnLoadingExerciseUpdatedToCalendar -> {
                // Uses the swipe spinner rather than the full-screen loader for this in-place
                // update.
                binding.mSwipeShowWorkout.isRefreshing = true
            }
            is WorkoutState.OnExerciseUpdatedToCalendar -> {
                loadingUtil.disableLoading()
                with(workoutAdapter) {
                    // The state carries the position of the changed row, so only that row is
                    // redrawn on the current adapter.
                    notifyItemChanged(it.index)
                }
                binding.mSwipeShowWorkout.isRefreshing = false
            }
            is WorkoutState.OnErrorUpdatingExerciseToCalendar -> {
                loadingUtil.disableLoading()
                context?.errorDialog(
                    childFragmentManager,
                    viewModel.appSettings.theme.mainColor,
                    R.drawable.ic_error_cont_ball
                ) { viewModel.state.value = WorkoutState.IsEmpty }
            }
            is WorkoutState.IsEmpty -> {

            }
        }
    }

    private fun showSatisfactionDialog(showQuestionText: Boolean) {
        ResultDialogFragment().apply {
            // The three texts switch together on whether the workout member program is active.
            // Only the active branch formats pointsWorkoutMember into its text.
            data_ = ResultData(
                titleText = if (viewModel.appSettings.userConfig.isActiveWorkoutMemberProgram) this@WorkoutFragment.getString(R.string.txt_congratulations) else this@WorkoutFragment.getString(
                    R.string.txt_almost_done
                ),
                subTitle = if (viewModel.appSettings.userConfig.isActiveWorkoutMemberProgram) this@WorkoutFragment.getString(R.string.txt_your_effort_is_rewarded) else this@WorkoutFragment.getString(
                    R.string.txt_tell_us_to_finish
                ),
                primaryText = if (viewModel.appSettings.userConfig.isActiveWorkoutMemberProgram) this@WorkoutFragment.getString(
                    R.string.txt_answer_and_earn_points,
                    viewModel.appSettings.userConfig.pointsWorkoutMember
                ) else this@WorkoutFragment.getString(R.string.txt_question_training_finished),
                veryDifficult = Satisfaction.VERY_DIFFICULT,
                veryEasy = Satisfaction.VERY_EASY,
                fine = Satisfaction.FINE,
                onClickListener = object : ResultDialogFragment.SatisfactionDialogListener {
                    override fun onClick(satisfaction: Satisfaction) {
                        loadingUtil.disableLoading()
                        // Sends the chosen satisfaction's id along with the flag this dialog was
                        // opened with. The save progress then arrives as
                        // OnSavingSessionSatisfaction and OnSavedSessionSatisfaction or its error
                        // state.
                        viewModel.saveSatisfaction(showQuestionText, satisfaction.id)
                    }
                },
                typeResultScreen = TypeResultScreen.SATISFACTION,
                levelResultScreen = LevelResultScreen.SUCCESS,
            )
        }.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }
}
