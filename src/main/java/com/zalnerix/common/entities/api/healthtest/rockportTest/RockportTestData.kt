package com.zalnerix.common.entities.api.healthtest.rockportTest

import com.zalnerix.common.entities.api.healthtest.SingleLegend

/** The member's Rockport walking tests with the categories they are rated by. */
data class RockportTestData(val tests: List<RockportTestItem>, val legend: SingleLegend)
