/*
 * Runs a daily job that sends the member's Google Fit days to the server. startPeriodicSync
 * registers the job with a network constraint; onStartJob launches a coroutine that asks the
 * server for the last synced date, reads the newer days and posts any it finds. Because the work
 * is asynchronous, onStartJob returns true, and the coroutine must call jobFinished once the work
 * ends.
 */
package com.zalnerix.health.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.health.api.DeviceSyncApi
import com.proyecto.sportium.R
import fit.GoogleFitHistory
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/**
 * The periodic sync of the member's Google Fit data with the centre, run by the job scheduler
 * while a network is available.
 */
class SyncDataFitService : JobService() {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val deviceSyncApi: DeviceSyncApi by inject()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later runs; on the Main
     * dispatcher, await suspends rather than blocking the thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Sends the recorded days after the last one the server holds; a failed call leaves them for
     * the next run.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        scope.launch {
            val base = getString(R.string.url_base_api)
            try {
                // Only HttpException and IOException are caught below; after either, the later
                // calls are skipped and jobFinished still runs.
                val lastSync = deviceSyncApi.fetchLastSync(base + getString(R.string.endpoint_fit_last_sync)).await()
                // Reads only the days after the date the server holds.
                val days = GoogleFitHistory.readDays(this@SyncDataFitService, lastSync.date)
                // With no new days, the post is skipped.
                if (days.isNotEmpty()) {
                    deviceSyncApi.sendSyncDays(base + getString(R.string.endpoint_fit_days), ArrayList(days)).await()
                }
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
            // false means this run is not rescheduled; the periodic schedule still fires the next
            // day.
            if (params != null) jobFinished(params, false)
        }
        // true keeps the job held, because the work goes on in the coroutine until jobFinished is
        // called.
        return true
    }

    /**
     * true asks the scheduler to retry when the job is stopped early, for example when the network
     * is lost.
     */
    override fun onStopJob(params: JobParameters?): Boolean = true

    companion object {
        /**
         * A fixed id ties every schedule call to this one job, so it must not match another job of
         * the app.
         */
        private const val SYNC_JOB_ID = 1001

        /** Schedules the sync once a day; scheduling it again replaces the earlier job. */
        fun startPeriodicSync(context: Context) {
            // NETWORK_TYPE_ANY needs any connection; the period is one day, 86,400,000 ms.
            val job = JobInfo.Builder(SYNC_JOB_ID, ComponentName(context, SyncDataFitService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
