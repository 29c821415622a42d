/*
 * Gives ChatScreen a ChatActionHandler sharing its view model, so screen actions start activities
 * using that model's current data.
 */
package chat.nav

import android.content.Context
import androidx.compose.runtime.Composable
import screens.ChatScreen
import viewmodel.ChatViewModel

@Composable
fun ChatScreenContent(
    viewModel: ChatViewModel,
    context: Context,
) {
    ChatScreen(
        onAction = ChatActionHandler(context = context, viewModel = viewModel),
        viewModel = viewModel
    )
}
