package com.zalnerix.common.entities.api.qr

/**
 * The content of an access-control QR code: its type and the access data it carries.
 */
data class QRDataAccessControl(val qrType: String?, val accessData: String?)
