package app.workout.ui

/**
 * Zero-argument handler that does nothing and returns the unit value. DimOverlay passes it as its
 * click handler.
 */
object EmptyLambda : pw.l_2(0), ow.a_2 {
    override fun invoke(): Any? {
        return cw.k_2.a
    }
}
