package com.zalnerix.common.entities.api.health

/** A weigh-in read from the scale: weight and muscle in kilograms, fat in per cent. */
data class SendWeightMeasurementsData(val weight: Double, val massFat: Double?, val massMuscle: Double?, val date: String)
