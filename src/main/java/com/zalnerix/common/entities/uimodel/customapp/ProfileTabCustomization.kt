package com.zalnerix.common.entities.uimodel.customapp

/** How the centre configures the profile's health tab: texts, weigh-in buttons and sections. */
data class ProfileTabCustomization(
    val highlightText: String?,
    val sections: List<ProfileTabSection>?,
    val isActiveScaleWeightButton: Boolean,
    val scaleWeighinButtonText: String?,
    val isActiveManualWeighinButton: Boolean,
    val manualWeighinButtonText: String?
)
