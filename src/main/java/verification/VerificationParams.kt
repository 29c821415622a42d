package verification

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

/** What the e-mail verification is handed: the e-mail the code goes to and its corporate registration. */
data class VerificationParams(val email: String, val centerInfo: CenterRegisterInfo)
