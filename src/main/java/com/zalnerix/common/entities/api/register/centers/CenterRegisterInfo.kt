package com.zalnerix.common.entities.api.register.centers

/**
 * The corporate registration an e-mail belongs to: its name, the public token that the sign-up
 * steps hand on, and whether its members measure in imperial units.
 */
data class CenterRegisterInfo(val name: String = "", val publicToken: String = "", val isImperialMetric: Boolean = false) : java.io.Serializable
