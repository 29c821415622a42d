package com.zalnerix.common.entities.api

/** A server call's error: the message to show, if any, and the server's error code. */
data class ErrorData(val message: String?, val code: Int? = null)
