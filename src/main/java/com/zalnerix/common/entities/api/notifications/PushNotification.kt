package com.zalnerix.common.entities.api.notifications

/** A notification the member has received, and whether it has been read. */
data class PushNotification(val idNotification: Int, val message: String, val isRead: Boolean)
