/*
 * Single-argument function that ignores its input and always returns null.
 */
package app.booking.ui2

object ReturnNullLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
