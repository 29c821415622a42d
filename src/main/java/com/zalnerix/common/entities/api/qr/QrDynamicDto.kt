package com.zalnerix.common.entities.api.qr

/**
 * The dynamic QR as the server sends it: the image in Base64.
 */
data class QrDynamicDto(val qrBase64: String?)
