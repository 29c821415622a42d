package com.zalnerix.common.entities.api.home

/** The member's latest weigh-in: weight and muscle in kilograms, fat in per cent. */
data class CurrentWeightData(val weight: Double?, val massFat: Double?, val massMuscle: Double?)
