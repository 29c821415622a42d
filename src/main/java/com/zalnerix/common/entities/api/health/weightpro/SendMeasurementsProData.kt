package com.zalnerix.common.entities.api.health.weightpro

/** The professional scale's measurements of one weigh-in, by name. */
data class SendMeasurementsProData(val date: String, val measurements: Map<String, Double>)
