package com.zalnerix.common.entities.uimodel.healthtest

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType

/** What a health-tab option opens: the section's name, description and type. */
data class HealthTestArguments(val name: String?, val description: String?, val type: ProfileTabCustomizationType)
