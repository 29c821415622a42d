/*
 * Receives the list header's back tap and every change to the search text.
 */
package delegates

/** The callbacks of the professionals list's header: its back arrow and its search text. */
interface ProfessionalsHeaderDelegate {
    fun onBackTapped()
    fun onSearchTextChanged(text: String)
}
