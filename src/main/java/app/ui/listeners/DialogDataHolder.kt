package app.ui.listeners

/** The title and message a workout dialog shows. */
class DialogDataHolder(
    val title: String? = null,
    val message: String? = null
)
