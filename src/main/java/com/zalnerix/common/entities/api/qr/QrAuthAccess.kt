package com.zalnerix.common.entities.api.qr

/**
 * The access data read from a scanned QR code, sent for authorisation.
 */
data class QrAuthAccess(val accessData: String?)
