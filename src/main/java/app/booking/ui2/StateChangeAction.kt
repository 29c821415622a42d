/*
 * When invoked, passes the schedule's state, which may be null, to onStateChange.
 */
package app.booking.ui2

import com.zalnerix.common.entities.uimodel.booking.Schedule

class StateChangeAction(
    private val onStateChange: (Int?) -> Unit,
    private val schedule: Schedule
) : () -> Unit {
    override fun invoke() {
        onStateChange(schedule.state)
    }
}
