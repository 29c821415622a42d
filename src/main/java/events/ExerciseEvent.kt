/*
 * Lists the sheet's requests as one enum, and other code relies on its declaration order.
 */
package events

/**
 * What the member asks for from an exercise's sheet. ExerciseEventHandler acts on the ordinals of
 * SHOW_DETAIL (6), CHANGE_REST_TIME (16) and SELECT_EXERCISE (22); the others are the sheet's
 * remaining entries, which only close it.
 */
enum class ExerciseEvent {
    /**
     * Handlers compare ordinals, so new entries go after SELECT_EXERCISE, because inserting or
     * reordering here shifts the numbers 6, 16 and 22.
     */
    CLOSE, PLAY_VIDEO, START_TIMER, PAUSE_TIMER, RESET_TIMER, CHECK_EXERCISE, SHOW_DETAIL, EDIT_SERIE, ADD_SERIE, DELETE_SERIE,
    EDIT_LOAD, EDIT_REPETITIONS, EDIT_DURATION, EDIT_DISTANCE, EDIT_OBSERVATIONS, SAVE_OBSERVATIONS, CHANGE_REST_TIME,
    NEXT_EXERCISE, PREVIOUS_EXERCISE, FINISH, CANCEL, DELETE_EXERCISE, SELECT_EXERCISE
}
