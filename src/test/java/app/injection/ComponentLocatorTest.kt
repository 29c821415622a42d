/*
 * Checks how ComponentLocator turns notification type strings into integer codes, and that it
 * takes its services from the global Koin container. The static parseNotificationType handles both
 * named and numeric strings. The locator instance is built with an empty ComponentOwner.
 */
package app.injection

import components.ComponentOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import services.FirstService

@RunWith(RobolectricTestRunner::class)
class ComponentLocatorTest {
    @Test
    fun namedTypesHaveTheirCodes() {
        val named = listOf("normal", "messageChat", "videoChat", "achievement", "access", "questionnaire",
            "waitQueueBooking", "scheduleCancelled", "workoutIntegrationReceived")
        // The nine names map in list order to 2 through 10, so "normal" gives 2 and
        // "workoutIntegrationReceived" gives 10.
        assertEquals((2..10).toList(), named.map { ComponentLocator.parseNotificationType(it) })
    }

    @Test
    fun otherTypesAreIndexesOfTheKnownOnes() {
        // A digit string gives its value plus one, so "0" gives 1 and "9" gives 10. Out-of-range
        // numbers, unknown names, the empty string and null all give 0.
        assertEquals(1, ComponentLocator.parseNotificationType("0"))
        assertEquals(10, ComponentLocator.parseNotificationType("9"))
        listOf("10", "-1", "chat", "", null).forEach { assertEquals(0, ComponentLocator.parseNotificationType(it)) }
    }

    @Test
    fun servicesComeFromKoin() {
        val locator = ComponentLocator(object : ComponentOwner {})
        // assertSame demands the very instance Koin resolves, not an equal one built by the
        // locator.
        assertSame(GlobalContext.get().get<FirstService>(), locator.firstService)
    }
}
