/*
 * A rest length in whole seconds; of turns negatives into zero, so -5 gives 0.
 */
package resttime

/** A rest time between laps, in seconds. */
data class RestTime(val seconds: Int) {
    companion object {
        /** The rest time of an exercise's rest in seconds; none below zero. */
        fun of(seconds: Int) = RestTime(maxOf(seconds, 0))
    }
}
