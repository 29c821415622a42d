/*
 * ActionButtonData holds what the card form of ActionButton shows, with value drawn through
 * toString.
 */
package components

data class ActionButtonData(val subtitle: String, val buttonText: String, val value: Any?)
