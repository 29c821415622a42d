package com.zalnerix.common.entities.api

/** A server call's error: the message to show, if any. */
data class ErrorData(val message: String?)
