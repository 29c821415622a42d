/*
 * Maps each exercise type to the numeric code that the exercise bank uses.
 */
package workout

/** The type of an exercise, by the code the exercise bank gives it. */
enum class ExerciseType(val code: Int) {
    CHRONOMETER(0), STRENGTH(5), CARDIO(6), MOVILITY(7), SWIMMING(8)
}
