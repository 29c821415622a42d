package model.header

data class HeaderWorkout(
    val title: String,
    val subtitle: String,
    val goal: String?,
    val urlImageGoal: String?,
    val urlImageGoalBackground: String?
) {

    /**
     * Secondary form for headers without a goal; the goal is always null here.
     */
    constructor(
        title: String,
        subtitle: String,
        urlImageGoal: String?,
        urlImageGoalBackground: String?
    ) : this(
        title = title,
        subtitle = subtitle,
        goal = null,
        urlImageGoal = urlImageGoal,
        urlImageGoalBackground = urlImageGoalBackground
    )
}
