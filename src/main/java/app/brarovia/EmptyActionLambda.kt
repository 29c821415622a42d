package app.brarovia

import kotlin.jvm.internal.Lambda

// Instancias reutilizables para callbacks vacíos
object EmptyActionLambda : Lambda<Unit>(0), () -> Unit {
    /**
     * Returns at once, so it fits wherever a () -> Unit is required.
     */
    override fun invoke() {
        // No hacer nada
    }
}
