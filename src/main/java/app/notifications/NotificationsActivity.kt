/*
 * Shows the notification history in Compose. The activity-scoped NotificationsViewModel exposes a
 * state flow of the list, and the screen triggers its load once and shows a spinner until the list
 * is non-null. Row taps and the header button call back into the view model to mark items read.
 */
package app.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.AppTheme
import org.koin.androidx.compose.koinViewModel
import viewmodel.NotificationsViewModel

/** The notification history: a NotificationItem row each; a tap marks one read, "read all" all. */
class NotificationsActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val viewModel: NotificationsViewModel = koinViewModel()
                val notifications by viewModel.notifications.collectAsState()
                // Keyed on the view model, so load runs once per instance rather than on every
                // recomposition.
                LaunchedEffect(viewModel) { viewModel.load() }
                Column {
                    TextButton(onClick = { viewModel.markAllRead() }) { Text(stringResource(R.string.btn_txt_read_all)) }
                    // A local copy lets the compiler smart-cast, which a delegated property does
                    // not allow. Null means the list is not loaded yet; an empty list renders an
                    // empty column.
                    val list = notifications
                    if (list == null) CircularProgressIndicator()
                    else LazyColumn {
                        items(list) { notification ->
                            NotificationItem(notification, colorResource(R.color.status_green)) { viewModel.markRead(notification) }
                        }
                    }
                }
            }
        }
    }
}
