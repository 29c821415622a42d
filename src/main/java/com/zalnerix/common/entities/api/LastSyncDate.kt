package com.zalnerix.common.entities.api

/** The last day (yyyy-MM-dd) whose fit data the server holds; null before the first sync. */
data class LastSyncDate(val date: String?)
