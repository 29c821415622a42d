/*
 * Lists the navigation requests the chat screen can raise: the targets that need no data are
 * singletons, and the rest carry what their activity needs.
 */
package chat.nav

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

sealed class ChatAction {
    object OpenQr : ChatAction()
    object OpenSettings : ChatAction()
    object OpenWebView : ChatAction()
    class OpenProfessional(val data: ProfessionalCategory) : ChatAction()
    class OpenConversation(val data: ConversationActive) : ChatAction()
    class OpenVideoCall(val roomId: String, val token: String) : ChatAction()
}
