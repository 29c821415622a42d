/*
 * ValidateButton is enabled only when given ENABLED, and any other value disables it.
 */
package components

enum class ButtonStyle { ENABLED, DISABLED }
