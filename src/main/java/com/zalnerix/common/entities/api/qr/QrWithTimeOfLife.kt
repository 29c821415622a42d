package com.zalnerix.common.entities.api.qr

/**
 * A QR image in Base64 and its remaining life in seconds.
 */
data class QrWithTimeOfLife(
    val qrBase64: String?,
    val timeToLive: Long
)
