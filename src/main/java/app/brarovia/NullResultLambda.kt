/*
 * A one-argument function that ignores its argument and always returns null.
 */
package app.brarovia


object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
