/*
 * Looks up the ExerciseType whose code equals targetValue and hands it to onFound, using
 * CHRONOMETER when no code matches.
 */
package workout

import kotlin.jvm.functions.Function0

class FindTypeOrDefault(val targetValue: Int, val onFound: (ExerciseType) -> Unit) :
    Function0<Unit> {

    override fun invoke() {
        val foundType = ExerciseType.values().firstOrNull { it.code == targetValue } ?: ExerciseType.CHRONOMETER
        onFound.invoke(foundType)
    }
}
