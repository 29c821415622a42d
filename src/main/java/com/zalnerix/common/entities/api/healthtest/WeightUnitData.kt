/*
 * Holds one weigh-in of the history and converts it to the WeightData model.
 */
package com.zalnerix.common.entities.api.healthtest

import com.zalnerix.common.entities.uimodel.health.weight.WeightData

/** One weigh-in of the weight history as the server gives it; measurements only for a professional scale's. */
data class WeightUnitData(
    val id: String,
    val date: String,
    val weight: Double,
    val massFat: Double?,
    val massMuscle: Double?,
    val measurements: Map<String, Double>? = null
)

/**
 * id and measurements are dropped; the other four fields pass through.
 */
fun WeightUnitData.toWeightData() = WeightData(date, weight, massFat, massMuscle)
