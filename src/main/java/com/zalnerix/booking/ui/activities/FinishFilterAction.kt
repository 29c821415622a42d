/*
 * Closes the filter screen without setting a result.
 */
package com.zalnerix.booking.ui.activities

class FinishFilterAction(private val activity: FilterCalendarTypesActivity) : Function0<Unit> {

    override fun invoke() { activity.finish() }

}
