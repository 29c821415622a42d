package com.zalnerix.common.entities.uimodel.rewards

/** The member's referral: its name (the code a friend gives) and its QR image, Base64-encoded. */
data class ReferralData(val nameReferral: String?, val qrCode: String?)
