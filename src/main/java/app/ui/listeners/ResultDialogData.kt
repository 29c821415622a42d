package app.ui.listeners

/** A message dialog's text, its button's text and whom the button tells on closing. */
class ResultDialogData(
    val message: String? = null,
    val textButtonSuccess: String? = null,
    @JvmField var dismissListener: DialogDismissListener? = null
) {
    /** The training screens' form: the message and the button's text. */
    constructor(primaryText: String, actionBtnText: String) : this(message = primaryText, textButtonSuccess = actionBtnText)
}
