package app.ui.listeners

/** An action dialog's texts and whom its buttons tell. */
class ActionDialogData(
    val title: String? = null,
    val message: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    @JvmField var listener: ActionDialogListener? = null
)
