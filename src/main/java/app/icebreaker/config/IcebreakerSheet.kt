/*
 * Sealed, so a when over the sheet covers Info's KnowMore and Success exhaustively.
 */
package app.icebreaker.config

/** The content of the form's bottom sheet: the "know more" information or the first save's success. */
sealed class IcebreakerSheet {
    sealed class Info : IcebreakerSheet()
    object KnowMore : Info()
    object Success : IcebreakerSheet()
}
