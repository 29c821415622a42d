package app.brarovia

import kotlin.jvm.internal.Lambda

// File: SelectableFieldContent.kt
class SelectableFieldContent(
    changed: Int,
    val onNameChange: (String) -> Unit
) : Lambda<Unit>(2), Function2<m0.g_2, Int, Unit> {
    override fun invoke(composer: m0.g_2, changed: Int) {
        // The icon call is replaced by composer.w() only when changed and 0xb equals 2 and
        // composer.r() is true; changed = 3 always takes the else branch.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.w()
        } else {
            // Remembered click action, recreated only when the callback changes
            composer.e(1157296644)
            val callbackChanged = composer.H(onNameChange)
            var action = composer.f()
            // A stored value identical to m0.g_2.a_2.a also forces a new TrailingIconClickAction.
            if (callbackChanged || action === m0.g_2.a_2.a) {
                action = TrailingIconClickAction(onNameChange)
                composer.B(action)
            }
            composer.F()

            k0.u_2.a(
                action as () -> Unit,
                null,
                false,
                null,
                null,
                BraroViaSingletons.trailingIconContent,
                composer,
                196608,
                30
            )
        }
    }
}
