/*
 * Turns each ChatAction into a started activity, so screens pass this object as a plain
 * (ChatAction) -> Unit callback and never build intents. Three targets are named by class name
 * strings resolved at run time within the context's package. The web view case reads the view
 * model's values when the action fires.
 */
package chat.nav

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import viewmodel.ChatViewModel

class ChatActionHandler(
    private val context: Context,
    private val viewModel: ChatViewModel,
) : (ChatAction) -> Unit {
    override fun invoke(action: ChatAction) {
        when (action) {
            is ChatAction.OpenQr ->
                context.startActivity(Intent().setClassName(context, "com.zalnerix.qr.ui.QrActivity"))
            is ChatAction.OpenSettings ->
                context.startActivity(Intent().setClassName(context, "com.zalnerix.settings.ui.SettingsActivity"))
            is ChatAction.OpenWebView ->
                context.startActivity(
                    Intent().setClassName(context, "com.zalnerix.common.ui.activities.WebViewActivity").apply {
                        val customId = viewModel.customId.get()
                        // customUrl is read as text and parsed into the id of a format string
                        // resource, which getString fills with customId; a non-numeric value makes
                        // toInt throw before any activity starts.
                        val customUrl = viewModel.customUrl.get().toInt()
                        // Builds the address of the custom web page
                        putExtra(
                            "URL_CUSTOM",
                            context.getString(customUrl, customId)
                        )
                        putExtra("CUSTOM_COLOR", viewModel.theme.colors.customColor())
                    }
                )
            is ChatAction.OpenProfessional ->
                context.startActivity(
                    Intent(context, ProfessionalForNewChatActivity::class.java)
                        .apply { putExtra("category", action.data) }
                )
            is ChatAction.OpenConversation ->
                context.startActivity(
                    Intent(context, ConversationActivity::class.java)
                        .apply {
                            // bundleOf writes both keys, so the conversation activity finds
                            // staffcategory present but holding null.
                            putExtras(
                                bundleOf(
                                    "conversation" to action.data,
                                    "staffcategory" to null
                                )
                            )
                        }
                )
            is ChatAction.OpenVideoCall ->
                context.startActivity(
                    Intent(context, VideoCallActivity::class.java)
                        .apply {
                            // These keys must match what the video activity reads: room id and
                            // token come straight from the action, and the call is always marked
                            // one to one.
                            putExtra("isOneToOne", true)
                            putExtra("roomId", action.roomId)
                            putExtra("roomToken", action.token)
                        }
                )
        }
    }
}
