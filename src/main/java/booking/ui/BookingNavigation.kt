/*
 * Declares the three route definitions that the booking graph navigates between. The detail route
 * carries a date string plus schedule and permission objects typed with ClassNavType. The
 * assistants route carries one OtherAssistantsData. The argument names here must match the keys
 * the graph reads from back-stack arguments.
 */
package booking.ui

import androidx.navigation.NavType

import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData

import routes.ClassNavType
import routes.NavArgument
import routes.NavRoute

val bookingResumeRoute = NavRoute("bookingResumeNav")
val detailsBookingRoute = NavRoute(
    "detailsBookingNav",
    arguments = listOf(
        NavArgument(
            name = "currentDateDetails",
            type = NavType.StringType
        ),
        NavArgument(
            name = "scheduleDetails",
            type = ClassNavType(ScheduleDto::class.java)
        ),
        NavArgument(
            name = "bookingPermission",
            type = ClassNavType(BookingPermissions::class.java)
        )
    ),
)
val otherAssistantsRoute = NavRoute(
    "otherAssistantsNav",
    arguments = listOf(
        NavArgument(
            name = "otherAssistantData",
            type = ClassNavType(OtherAssistantsData::class.java)
        ),
    ),
)
