package app.ui.listeners

/** The duration picker's title, its starting value in seconds and whom it reports to. */
class DurationPickerArgs(
    val title: String,
    val currentDuration: Int,
    listener: DurationPickerCallback
) : TimePickerData(listener)
