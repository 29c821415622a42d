/*
 * Runs the daily fit-data sync job once against the in-process server and checks which recorded
 * days reach it. Days are stored on the device through GoogleFitHistory.record, and the service is
 * created with Robolectric.setupService and has its job started directly. After settling, the test
 * reads the member's fitDays on the server.
 */
package com.zalnerix.health.services

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.SyncDayDataFit
import fit.GoogleFitHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class SyncDataFitServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /**
     * Only the date and the step count vary. The other values stay fixed because the check reads
     * just these two.
     */
    private fun day(date: String, steps: Int) = SyncDayDataFit(date, steps, 1800, 30, "3 km", "70 bpm", 400)

    @Test
    fun theDailyJobSendsTheDaysAfterTheLastSync() {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // The server holds the 10th already: the 9th stays on the device, the 11th and 12th go
        listOf(day("2026-12-09", 1), day("2026-12-11", 5000), day("2026-12-12", 7000)).forEach { GoogleFitHistory.record(context, it) }
        // The job is started with null parameters, and settle then lets the upload finish.
        Robolectric.setupService(SyncDataFitService::class.java).onStartJob(null)
        AppHost.settle()
        val days = server.health.members.first { it.member == "token-ana" }.fitDays
        // The 10th keeps the server's 8000 steps, and the 9th, dated before it, never arrives.
        assertEquals(listOf("2026-12-10" to 8000, "2026-12-11" to 5000, "2026-12-12" to 7000), days.map { it.date to it.steps })
    }
}
