package app.brarovia

import kotlin.jvm.internal.Lambda

object NullResultLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(item: Any?): Any? = null
}
