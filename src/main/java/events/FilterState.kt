/*
 * Has two states: Category carries the chosen type code, and Cleared, a single shared object,
 * means no filter is set.
 */
package events

/** The exercise-type filter of the create-workout results: a type's code, or none. */
sealed class FilterState {
    data class Category(val code: Int) : FilterState()
    object Cleared : FilterState()
}
