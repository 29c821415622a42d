package com.zalnerix.health.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * The periodic sync of the member's Google Fit data with the centre, run by the job scheduler
 * while a network is available.
 */
class SyncDataFitService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = true

    companion object {
        private const val SYNC_JOB_ID = 1001

        /** Schedules the sync once a day; scheduling it again replaces the earlier job. */
        fun startPeriodicSync(context: Context) {
            val job = JobInfo.Builder(SYNC_JOB_ID, ComponentName(context, SyncDataFitService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
