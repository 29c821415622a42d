package com.zalnerix.common.entities.api

/** A server call's error: the message to show, if any, and the server's code for it. */
data class ErrorData(val message: String?, val code: Int = 0)
