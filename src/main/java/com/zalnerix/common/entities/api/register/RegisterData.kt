package com.zalnerix.common.entities.api.register

/**
 * What the sign-up sends: the new member's details, the centre chosen, and the corporate token and
 * code that verified the e-mail. The height step sets the height (cm).
 */
data class RegisterData(
    var email: String = "",
    var phone: String = "",
    var birthDate: String = "",
    var idCenter: String = "",
    var publicToken: String = "",
    var code: String = "",
    var height: Int = 0
) : java.io.Serializable
