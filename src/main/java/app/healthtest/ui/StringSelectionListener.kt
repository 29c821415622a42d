/*
 * Callback interface reporting one selected string through onStringSelected.
 */
package app.healthtest.ui

interface StringSelectionListener {
    fun onStringSelected(string: String)
}
