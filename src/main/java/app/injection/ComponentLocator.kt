/*
 * Pulls three services from Koin lazily and maps notification type names to integer codes. The
 * services resolve on first access, not at construction, and the owner argument is not stored.
 */
package app.injection

import services.FirstService
import services.SecondService
import services.ThirdService
import components.ComponentOwner
import app.ui.ImageShapeHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ComponentLocator(owner: ComponentOwner) : KoinComponent {
    val firstService by lazy<FirstService> { get() }
    val secondService by lazy<SecondService> { get() }
    val thirdService by lazy<ThirdService> { get() }

    companion object {
        /**
         * Known names give fixed codes, e.g. "access" gives 6; null, or text that is not an
         * integer, throws inside runCatching and so yields 0.
         */
        fun parseNotificationType(notificationType: String?) = when (notificationType) {
            "normal" -> 2
            "messageChat" -> 3
            "access" -> 6
            "videoChat" -> 4
            "achievement" -> 5
            "questionnaire" -> 7
            "waitQueueBooking" -> 8
            "scheduleCancelled" -> 9
            "workoutIntegrationReceived" -> 10
            else -> {
                // Other values are read as an index into the known types; 0 when that fails
                runCatching {
                    ImageShapeHelper.notificationTypeCodes()[notificationType!!.toInt()]
                }.getOrNull()
                    ?: 0
            }
        }
    }
}
