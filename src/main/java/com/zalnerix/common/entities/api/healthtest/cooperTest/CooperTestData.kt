package com.zalnerix.common.entities.api.healthtest.cooperTest

import com.zalnerix.common.entities.api.healthtest.SingleLegend

/** The member's Cooper tests with the categories they are rated by. */
data class CooperTestData(val tests: List<CooperTestItem>, val legend: SingleLegend)
