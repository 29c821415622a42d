package app.workout.ui

/**
 * Zero-argument handler that does nothing and returns the unit value. DimOverlay passes it as its
 * click handler.
 */
object EmptyLambda : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return kotlin.Unit
    }
}
