package com.zalnerix.common.entities.api.training.series

/**
 * One serie. Times are in seconds, distance in meters, weight in kilograms; the edit screens
 * change the var fields in place.
 */
data class BraroVia(
    var datePerformed: String,
    var duration: Int,
    var rest: Int,
    var distance: Int,
    val idDetail: Long,
    var load: Double,
    var weight: Double,
    var numberRepetition: String,
    val numberSerie: Int
)
