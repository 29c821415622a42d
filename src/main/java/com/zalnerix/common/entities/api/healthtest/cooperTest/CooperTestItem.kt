package com.zalnerix.common.entities.api.healthtest.cooperTest

/** One Cooper test: its day and the metres run in twelve minutes. */
data class CooperTestItem(val date: String, val meters: Double)
