package workout

import com.proyecto.sportium.R
import components.TopBar
import components.TopBarConfig
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Top bar header whose title depends on isWorkoutsList and whose back action is onBackClick.
 */
class WorkoutListHeader(
    val isWorkoutsList: Boolean,
    val onBackClick: () -> Unit
) : Lambda<Unit>(3), Function3<x.f_2, m0.g_2, Int, Unit> {

    override fun invoke(scope: x.f_2, composer: m0.g_2, changed: Int) {
        // Only composer.w() runs when changed masked with 81 equals 16 and composer.r() returns
        // true.
        if (changed and 81 == 16 && composer.r()) {
            composer.w()
            return
        }
        val composerTrace = m0.d0_2.a_5
        val headerText = d1.g_2.i0(
            if (isWorkoutsList) R.string.txt_workouts_list else R.string.txt_my_workouts,
            composer
        )
        val onBack = onBackClick
        val headerColor = bx.n_2.l(R.color.white, composer)
        TopBar.draw(
            TopBarConfig(headerText, true, onBack, false, null, c1.z_2(headerColor), null, null, 216),
            0f,
            null,
            composer,
            56,
            4
        )
    }
}
