package com.zalnerix.common.entities.uimodel.health.weight

/** One weigh-in of the member's history. */
data class WeightHistoryData(val id: String, val date: String, val weight: Double, val massFat: Double?, val massMuscle: Double?)
