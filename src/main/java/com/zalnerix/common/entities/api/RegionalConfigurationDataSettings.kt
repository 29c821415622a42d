package com.zalnerix.common.entities.api

/** The units and formats of the member's region: the texts of the units the workouts show. */
data class RegionalConfigurationDataSettings(
    val kilogramsText: String = "kg",
    val centimetersText: String = "cm",
    val metersText: String = "m",
    val date: String = "dd/MM/yyyy"
)
