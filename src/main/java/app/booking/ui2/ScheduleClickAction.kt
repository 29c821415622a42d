/*
 * Zero-argument action that passes the stored schedule's id to onIdSelected when invoked.
 */
package app.booking.ui2

import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleClickAction(val onIdSelected: (Int?) -> Unit, val schedule: Schedule): Function0<Unit> {
    override fun invoke() {
        onIdSelected(schedule.id)
    }
}
