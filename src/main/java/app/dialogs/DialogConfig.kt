package app.dialogs

/**
 * What a level result dialog shows: the close and action buttons at the top, the title and
 * subtitle of its header, the heading and description, and up to three buttons, each shown when
 * its text is given.
 */
data class DialogConfig(
    val showClose: Boolean = false,
    val onClose: () -> Unit = NoOpCallback,
    val showAction: Boolean = false,
    val onAction: () -> Unit = NoOpCallback,
    val title: String = "",
    val subtitle: String? = null,
    val heading: String = "",
    val description: String? = null,
    val primaryText: String? = null,
    val onPrimaryClick: () -> Unit = NoOpCallback,
    val secondaryText: String? = null,
    val onSecondaryClick: () -> Unit = NoOpCallback,
    val tertiaryText: String? = null,
    val onTertiaryClick: () -> Unit = NoOpCallback
) {
    /** A header title, a heading, its message and one button. */
    constructor(header: String, title: String, message: String, ok: String, onSubmit: () -> Unit) :
        this(title = header, heading = title, description = message, primaryText = ok, onPrimaryClick = onSubmit)
}
