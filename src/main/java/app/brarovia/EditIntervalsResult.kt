/*
 * Result that holds the execute time, rest time and repetitions as integers.
 */
package app.brarovia

data class EditIntervalsResult(
    val executeTime: Int,
    val restTime: Int,
    val repetitions: Int
)
