/*
 * Keeps the member's notification history in a state flow and refreshes it from the server after
 * each read mark. The outcome of a marking call is ignored and the list is reloaded either way, so
 * the screen always ends on the server's current list.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.notifications.PushNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notifications.api.NotificationsApi

/** The member's notification history; marking one or all read reloads it from the server. */
class NotificationsViewModel(
    private val application: Application,
    private val api: NotificationsApi
) : AndroidViewModel(application) {

    /**
     * Null until the first successful load; a failed load keeps the previous list.
     */
    private val _notifications = MutableStateFlow<List<PushNotification>?>(null)
    val notifications: StateFlow<List<PushNotification>?> = _notifications.asStateFlow()

    /**
     * Formats args into the endpoint resource, e.g. a notification's id into the read endpoint.
     */
    private fun url(endpoint: Int, vararg args: Any) =
        application.getString(R.string.url_base_api) + application.getString(endpoint, *args)

    fun load() = viewModelScope.launch {
        runCatching { api.getNotificationsHistory(url(R.string.endpoint_notifications_history)).await() }
            .onSuccess { _notifications.value = it.notifications }
    }

    fun markRead(notification: PushNotification) = viewModelScope.launch {
        // An already-read notification makes no call and no reload.
        if (!notification.isRead) {
            runCatching { api.markNotificationRead(url(R.string.endpoint_notification_read, notification.idNotification)).await() }
            load()
        }
    }

    fun markAllRead() = viewModelScope.launch {
        runCatching { api.markAllNotificationsRead(url(R.string.endpoint_notifications_read_all)).await() }
        load()
    }
}
