package com.zalnerix.common.entities.api.health

/** A weigh-in that the member types in, in kilograms. */
data class ManualRegisterWeightData(val weight: Double, val date: String)
