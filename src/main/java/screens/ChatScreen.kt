/*
 * Renders the chat screen from the view model's UI state: a sideways-scrolling row of shortcut
 * buttons, a tab row, and under it a spinner, an error text or the selected tab's list. Most taps
 * leave as ChatAction values for the caller to handle, but the dynamic-QR and notifications
 * buttons start their activities directly through the local Context. The selected tab is
 * remembered composition state, not view-model state, so it survives recomposition but is back on
 * the inbox whenever the screen newly enters composition.
 */
package screens

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.inbox.InboxTab
import app.notifications.NotificationsActivity
import app.qr.nav.QrNavRoutes
import chat.nav.ChatAction
import com.proyecto.sportium.R
import com.zalnerix.qr.ui.QrActivity
import viewmodel.ChatViewModel

/**
 * The chat: a menu of the member's shortcuts and two tabs, the inbox of conversations and the
 * categories of professionals to start a new chat with. Each choice goes out as a ChatAction.
 */
@Composable
fun ChatScreen(onAction: (ChatAction) -> Unit, viewModel: ChatViewModel) {
    // Recomposes the screen each time the view model's state flow emits a new value.
    val state by viewModel.uiState.collectAsState()
    var tab by remember { mutableStateOf(InboxTab.INBOX) }
    // Keyed on the view model, so load runs once when the screen enters composition and again only
    // if a different view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            // Read here because a composition local can't be read inside the click lambdas; those
            // lambdas capture this Context to start activities.
            val context = LocalContext.current
            TextButton(onClick = { onAction(ChatAction.OpenQr) }) { Text(stringResource(R.string.txt_chat_menu_qr)) }
            // The QR flow on its main route: the dynamic QR's status
            TextButton(onClick = {
                context.startActivity(Intent(context, QrActivity::class.java)
                    .putExtra(QrActivity.EXTRA_START_DESTINATION, QrNavRoutes.mainQrRoute.route))
            }) { Text(stringResource(R.string.txt_chat_menu_dynamic_qr)) }
            TextButton(onClick = { onAction(ChatAction.OpenWebView) }) { Text(stringResource(R.string.txt_chat_menu_web)) }
            TextButton(onClick = { onAction(ChatAction.OpenSettings) }) { Text(stringResource(R.string.txt_chat_menu_settings)) }
            TextButton(onClick = { context.startActivity(Intent(context, NotificationsActivity::class.java)) }) {
                Text(stringResource(R.string.txt_chat_menu_notifications))
            }
        }
        // The index is the enum ordinal, which matches the drawing order because the tabs below
        // are created from InboxTab.entries in the same order.
        TabRow(selectedTabIndex = tab.ordinal) {
            InboxTab.entries.forEach { entry ->
                Tab(selected = tab == entry, onClick = { tab = entry }, text = {
                    Text(stringResource(if (entry == InboxTab.INBOX) R.string.txt_tab_inbox else R.string.txt_tab_professionals))
                })
            }
        }
        when {
            // Branch order decides what wins: loading hides an error and both lists, and an error
            // hides both lists, whichever tab is selected.
            state.isLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
            state.showError -> Text(stringResource(R.string.txt_generic_error_message), Modifier.padding(16.dp))
            tab == InboxTab.INBOX -> LazyColumn {
                items(state.conversations) { conversation ->
                    Column(Modifier.fillMaxWidth().clickable { onAction(ChatAction.OpenConversation(conversation)) }.padding(16.dp)) {
                        Text(conversation.professionalName, style = MaterialTheme.typography.titleMedium)
                        conversation.lastMessage?.let { Text(it) }
                        // A count of zero or below shows no unread line.
                        if (conversation.unreadMessages > 0) {
                            Text(stringResource(R.string.txt_unread_messages, conversation.unreadMessages))
                        }
                        // The button appears only when both room values are present; the null
                        // checks also let them be passed on as non-null.
                        if (conversation.roomId != null && conversation.roomToken != null) {
                            TextButton(onClick = { onAction(ChatAction.OpenVideoCall(conversation.roomId, conversation.roomToken)) }) {
                                Text(stringResource(R.string.btn_txt_join_video_call))
                            }
                        }
                    }
                    HorizontalDivider()
                }
            }
            else -> LazyColumn {
                // Category rows send OpenProfessional with the tapped category; this list shows
                // for every tab other than INBOX.
                items(state.categories) { category ->
                    Text(
                        category.name,
                        Modifier.fillMaxWidth().clickable { onAction(ChatAction.OpenProfessional(category)) }.padding(16.dp)
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
