/*
 * Receives push messages and turns each into an in-app broadcast that the home screen's badges
 * react to. The message's type string is mapped to a numeric code, and only the chat code gets the
 * new-message action.
 */
package app.notifications

import android.content.Intent
import app.injection.ComponentLocator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import components.ComponentOwner

/**
 * The app's push receiver: the push host (Firebase Cloud Messaging) hands it each message. It reads
 * the message's type with ComponentLocator.parseNotificationType and tells the home: a chat message
 * as NEW_MESSAGE (the chat badge), any other as THERE_IS_A_NOTIFICATION (the notification badge).
 */
class PushMessagingService : FirebaseMessagingService(), ComponentOwner {
    val locator = ComponentLocator(this)

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = when (ComponentLocator.parseNotificationType(message.data["type"])) {
            // The extra carries an empty NewMessage, so receivers learn only that a chat message
            // arrived.
            MESSAGE_CHAT -> Intent("com.Zaltalin.TgApp.NEW_MESSAGE").putExtra("NEW_MESSAGE", NewMessage())
            else -> Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION").putExtra("THERE_NOTIFICATIONS", true)
        }
        // setPackage limits delivery to receivers in this app's own package.
        sendBroadcast(intent.setPackage(packageName))
    }

    companion object {
        /** parseNotificationType's code of "messageChat". */
        private const val MESSAGE_CHAT = 3
    }
}
