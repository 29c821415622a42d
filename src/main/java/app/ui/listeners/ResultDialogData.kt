package app.ui.listeners

/** A message dialog's text, its button's text and whom the button tells on closing. */
class ResultDialogData(
    val message: String? = null,
    val textButtonSuccess: String? = null,
    @JvmField var dismissListener: DialogDismissListener? = null
)
