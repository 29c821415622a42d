package com.zalnerix.common.entities.api.settings

/** The server's answer to a data-download request; a message when it has one to give. */
data class DataDownload(val message: String?)
