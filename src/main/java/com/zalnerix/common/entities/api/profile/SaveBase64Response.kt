package com.zalnerix.common.entities.api.profile

/** Where the utilities service stored a file: its folder and name, and the URL that serves it. */
data class SaveBase64Response(val folder: String, val name: String, val uri: String)
