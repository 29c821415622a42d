/*
 * Hosts the chat tab's navigation graph, whose single destination, the chat home route, is also
 * its start. The controller, view model and context default to remembered, injected and
 * composition-local instances and are passed down to ChatScreenContent.
 */
package chat.nav

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import navgraph.composable
import org.koin.androidx.compose.koinViewModel
import viewmodel.ChatViewModel

@Composable
fun ChatNavHost(
    navController: NavHostController = rememberNavController(),
    viewModel: ChatViewModel = koinViewModel(),
    context: Context = LocalContext.current
) {
    NavHost(
        navController = navController,
        startDestination = ChatTabs.chatHomeTab.route
    ) {
        composable(ChatTabs.chatHomeTab) {
            ChatScreenContent(context = context, viewModel = viewModel)
        }
    }
}
