/*
 * Gathers every callback an exercise list may send to its screen, each with an empty default, so a
 * screen overrides only those it handles.
 */
package listeners

import com.zalnerix.common.entities.api.training.Exercise

/**
 * What a workout's exercise list asks its screen for: the training session's set (details, load,
 * add, edit, delete, duplicate, not editable, back) and the calendar session's set.
 */
interface CalendarExerciseListener {
    fun onExerciseDetails(exercise: Exercise) {}
    fun onExerciseLoad(exercise: Exercise) {}
    fun onAddExercise() {}
    fun onEditExercise(exercise: Exercise) {}
    fun onConfirmDelete(exercise: Exercise) {}
    fun onConfirmDuplicate(exercise: Exercise) {}
    fun onNotEditableClick() {}
    fun onBack() {}
    /**
     * goBack and onBack are separate callbacks; overriding one does not receive calls made to the
     * other.
     */
    fun goBack() {}
    fun navigateToAddActivity() {}
    fun showNotEditableDialog() {}
    fun toggleExercise(exercise: Exercise) {}
    fun changeExerciseSeries(exercise: Exercise) {}
    fun deleteExercise(exercise: Exercise) {}
    fun openExerciseDetails(exercise: Exercise) {}
    fun addOrReplaceExercise(exercise: Exercise) {}
}
