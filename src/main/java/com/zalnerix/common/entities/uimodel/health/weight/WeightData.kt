package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The values of one weigh-in that its detail shows (a route argument). */
@Parcelize
data class WeightData(val date: String, val weight: Double, val massFat: Double?, val massMuscle: Double?) : Parcelable
