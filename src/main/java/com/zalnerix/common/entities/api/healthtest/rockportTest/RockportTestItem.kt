package com.zalnerix.common.entities.api.healthtest.rockportTest

/** One Rockport test: its day and the VO2 max worked out from the mile walked. */
data class RockportTestItem(val date: String, val vo2Max: Double)
