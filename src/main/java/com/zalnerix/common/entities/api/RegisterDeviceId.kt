package com.zalnerix.common.entities.api

/** The device whose fit data is synchronised. */
data class RegisterDeviceId(val deviceId: String)
