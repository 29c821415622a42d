package com.zalnerix.common.entities.api.health

import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import settings.UserData

/** What the profile's health tab shows, in one answer of the server. */
data class HealthSummary(
    val user: UserData,
    val currentWeight: CurrentWeightData?,
    val customization: ProfileTabCustomization?,
    val appFitData: AppFitData?
)
