package app.workout.ui

import c1.z_2

import com.proyecto.sportium.R

import m0.d0_2

import ow.p_2

import t.t_2

/**
 * Dims its area with gray at 0.7 alpha when visible is true. When false it emits nothing.
 */
fun DimOverlay(modifier: x0.h_2?, visible: Boolean, composer: m0.g_2, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val restartGroup = composer.o(-695812425)
    val modifierDefault = defaults and 1
    var dirty: Int
    // With a defaulted modifier, 6 is set in bits 1-2, so no change test runs for it.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // 4 marks the modifier as changed and 2 as unchanged. Bits 4-6 below hold the same for
        // visible as 32 and 16.
        dirty = (if (restartGroup.H(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.c(visible)) 32 else 16)
    }
    // Skips only when both params are unchanged and bit 0 is clear. For example, changed = 0 with
    // no changes gives 2 or 16 = 18.
    if ((dirty and 0x5b) == 18 && restartGroup.r()) {
        restartGroup.w()
    } else {
        if (modifierDefault != 0) {
            currentModifier = x0.h_2.a_2.w
        }
        val invalidation = d0_2.a_5
        if (visible) {
            // A no-op click handler is attached to the dimmed box.
            w.i_2.a(t_2.d(c7.a_2.p0(currentModifier, z_2.b(bx.n_2.l(R.color.gray, restartGroup), 0.7f)), false,
                    EmptyLambda, 6), restartGroup, 0)
        }
    }
    // V() may return null; only a non-null scope gets a restart lambda.
    val scope = restartGroup.V()
    if (scope != null) {
        val restartModifier = currentModifier
        // Re-runs this composable when its scope is invalidated
        scope.d = object : pw.l_2(2), p_2 {
            override fun invoke(o1: Any?, o2: Any?): Any? {
                val nextComposer = o1 as m0.g_2
                (o2 as Number).toInt()
                // Bit 0 set makes (dirty and 0x5b) differ from 18, so a restarted call never takes
                // the skip branch.
                val restartChanged = changed or 1
                DimOverlay(restartModifier, visible, nextComposer, restartChanged, defaults)
                return cw.k_2.a
            }
        }
    }
}
