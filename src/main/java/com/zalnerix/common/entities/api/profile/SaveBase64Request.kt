package com.zalnerix.common.entities.api.profile

/** A file sent to the utilities service, Base64-encoded. */
data class SaveBase64Request(val base64: String)
