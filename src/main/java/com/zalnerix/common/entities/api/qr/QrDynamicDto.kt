package com.zalnerix.common.entities.api.qr

/**
 * The dynamic QR as the server sends it; no caller reads its fields yet.
 */
class QrDynamicDto
