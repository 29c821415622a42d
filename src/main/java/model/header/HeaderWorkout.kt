/*
 * Carries the text and image links for a workout screen header. The secondary constructors fill
 * the fields they leave out with null, so callers pass only what their header shows.
 */
package model.header

data class HeaderWorkout(
    val title: String,
    val subtitle: String,
    val goal: String?,
    val urlImageGoal: String?,
    val urlImageGoalBackground: String?
) {

    /**
     * Builds a header with no goal text but keeps both image links.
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

    /** The calendar session's header: its number, its label with the exercises done of all. */
    constructor(numberSession: String, scorePositionTitle: String, doneSeries: Int, totalSeries: Int) :
        this(numberSession, "$scorePositionTitle $doneSeries/$totalSeries", null, null, null)
}
