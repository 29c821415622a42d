package com.zalnerix.common.entities.uimodel.customapp

/** A section of the profile's health tab, as the centre configures it. */
data class ProfileTabSection(val name: String?, val description: String?, val type: ProfileTabCustomizationType)
