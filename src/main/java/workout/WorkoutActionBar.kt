package workout

import com.proyecto.sportium.R
import components.BottomActionBar
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import model.FilterInfo
import model.SelectionInfo
import repository.WorkoutRepository
import selection.WorkoutSelection
import state.WorkoutFilter
import state.WorkoutListState

/**
 * Bottom bar for the workout list, with cancel or options on one side and confirm, reassign or
 * finalize on the other. Clicks are handled by ActionBarOptionsClick and ActionBarConfirmClick,
 * which receive the shared states.
 */
class WorkoutActionBar(
    val isReassign: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val startDelay: Long,
    val endDelay: Long,
    val barFlags: Int,
    val selectedWorkout: m0.j1_2<WorkoutSelection?>,
    val workoutsState: m0.z2_2<WorkoutListState?>,
    val coroutineScope: kotlinx.coroutines.f0_2,
    val selectionState: m0.j1_2<SelectionInfo?>,
    val scaffoldState: f0.q3_2?,
    val workoutRepository: WorkoutRepository?,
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

        // The cancel label reads WorkoutActionBarStates.selection, while the confirm label below
        // reads selected.value directly.
        val cancelLabel = if (WorkoutActionBarStates.selection(selected) != null) {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1941709495, R.string.btn_txt_cancel, composer)
        } else {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1941709381, R.string.txt_options, composer)
        }

        val confirmLabel: String = if (selected.value != null) {
            com.besthealth.bhBodyComposition120.a_2.e(composer, -1941708534, R.string.btn_txt_confirm, composer)
        } else {
            // This composer.e is paired with the composer.F below, around the nested reassign or
            // finalize choice.
            composer.e(-1941708419)
            val label = if (isReassign) {
                com.besthealth.bhBodyComposition120.a_2.e(
                    composer,
                    -1941708357,
                    R.string.btn_txt_reassign,
                    composer
                )
            } else {
                com.besthealth.bhBodyComposition120.a_2.e(
                    composer,
                    -1941708233,
                    R.string.btn_txt_finalize,
                    composer
                )
            }
            composer.F()
            label
        }

        // Without a selection, fall back to the loaded workouts list
        val enabled: Boolean =
            selected.value
                ?.exercises
                ?.let { list -> !list.isEmpty() }
                ?: (!WorkoutActionBarStates.workouts(workoutsState).items.isEmpty() && isEnabled)
        // A selection whose exercises list is null also takes the fallback, and isEnabled only
        // matters on that fallback.
        val confirmEnabled = enabled && isLoading

        // barFlags bits 10-12 move to 7-9 (shr 3, mask 0x380), and bits 1 and 2 (value 6) are
        // always set.
        BottomActionBar.draw(
            w.m1_2.f(x0.h_2.a_2.w),
            cancelLabel,
            isLoading,
            null,
            ActionBarOptionsClick(
                coroutineScope,
                selected,
                selectionState,
                scaffoldState
            ),
            confirmLabel,
            null,
            confirmEnabled,
            startDelay,
            endDelay,
            ActionBarConfirmClick(
                isReassign,
                workoutRepository,
                workoutFilter,
                selectedWorkout,
                isAssignedState,
                isSavedState,
                title,
                filterState
            ),
            false,
            composer,
            ((barFlags shr 3) and 0x380) or 6,
            0,
            2120
        )
    }

}
