package com.zalnerix.common.entities.api.settings

/**
 * The member's account: signupType 2 is an account registered in the app itself; biometry is the
 * consent to the use of biometric data, whose conditions are at biometryConditionsUrl.
 */
data class PersonalData(
    val email: String = "",
    val signupType: Int = 0,
    val codeLanguage: String = "",
    val biometry: Boolean = false,
    val biometryConditionsUrl: String = ""
)
