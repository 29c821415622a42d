package workout

/** The enabled states of the create-workout filter button and type cards. */
object ExerciseChips {
    /** The filter button clears a chosen type, so it needs one. */
    fun isEnabled(category: Int?): Boolean = category != null

    /** A card can be tapped unless blocked; the chosen type's card stays enabled. */
    fun stateFor(type: ExerciseType, category: Int?, blocked: Boolean): Boolean = !blocked || category == type.code
}
