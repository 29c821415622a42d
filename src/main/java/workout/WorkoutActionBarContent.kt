package workout

import com.proyecto.sportium.R
import components.BottomActionBar
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import model.FilterInfo
import model.SelectionInfo
import selection.WorkoutSelection
import state.WorkoutFilter
import state.WorkoutListState

/**
 * Same bar as WorkoutActionBar but without reassign, isEnabled, isLoading or repository. Confirm
 * falls back to finalize only, the loading argument is always false, and the flags are fixed at 6.
 */
class WorkoutActionBarContent(
    val startDelay: Long,
    val endDelay: Long,
    val selectedWorkout: m0.j1_2<WorkoutSelection?>,
    val workoutsState: m0.z2_2<WorkoutListState?>,
    val coroutineScope: kotlinx.coroutines.f0_2,
    val selectionState: m0.j1_2<SelectionInfo?>,
    val scaffoldState: f0.q3_2?,
    val workoutFilter: WorkoutFilter?,
    val isAssignedState: m0.j1_2<Boolean>,
    val isSavedState: m0.j1_2<Boolean>,
    val title: String,
    val filterState: m0.j1_2<FilterInfo?>
) : Lambda<Unit>(2), Function2<m0.g_2, Int, Unit> {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if (changed and 11 == 2 && composer.r()) {
            composer.w()
            return
        }
        val composerTrace = m0.d0_2.a_5
        val selected = selectedWorkout

        val cancelText = if (ActionBarContentStates.selection(selected) != null) {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1587137796, R.string.btn_txt_cancel, composer)
        } else {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1587137682, R.string.txt_options, composer)
        }

        val confirmText = if (selected.value != null) {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1587136891, R.string.btn_txt_confirm, composer)
        } else {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1587136776, R.string.btn_txt_finalize, composer)
        }

        // Without a selection, fall back to the loaded workouts list
        val enabled: Boolean = selected
            .value
            ?.exercises
            ?.let { list -> !list.isEmpty() }
            ?: !ActionBarContentStates.workouts(workoutsState).items.isEmpty()

        // With a selection, only its exercises list counts. A null list falls back to the loaded
        // workouts, with no extra enable switch.
        BottomActionBar.draw(
            w.m1_2.f(x0.h_2.a_2.w),
            cancelText,
            false,
            null,
            ContentOptionsClick(
                coroutineScope,
                selected,
                selectionState,
                scaffoldState
            ),
            confirmText,
            null,
            enabled,
            startDelay,
            endDelay,
            ContentConfirmClick(
                workoutFilter,
                selectedWorkout,
                isAssignedState,
                isSavedState,
                title,
                filterState
            ),
            false,
            composer,
            6,
            0,
            2124
        )
    }


}
