package com.zalnerix.common.entities.api.notifications

/** The member's notification history, newest first. */
data class NotificationsHistoryList(val notifications: List<PushNotification>)
