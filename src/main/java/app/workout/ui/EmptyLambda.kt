/*
 * A single shared function object that does nothing and returns Unit.
 */
package app.workout.ui

object EmptyLambda : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}
