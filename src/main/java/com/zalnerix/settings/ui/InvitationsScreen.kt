/*
 * Lists the invitation names from the view model's state flow and shows an error line when the
 * state flags one. It offers an open button only while the list has entries. The button launches
 * UrlInvitationCoroutine in the screen's coroutine scope, with a callback that opens the URL it
 * receives through a view intent.
 */
package com.zalnerix.settings.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.AppToolbar
import components.ToolbarConfig
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import settings.invitation.UrlInvitationCoroutine
import settings.invitation.UserInvitedCorporateViewModel

/** The companies that invited the member; the invitation's address opens in the browser. */
@Composable
fun InvitationsScreen(onBackPressed: () -> Unit, viewModel: UserInvitedCorporateViewModel = koinViewModel()) {
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Tied to this composition, so a launched open request is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    Scaffold(topBar = {
        AppToolbar(ToolbarConfig(stringResource(R.string.txt_corporate_invitations), true, onBackPressed, colorResource(R.color.white)))
    }) { padding ->
        Column(Modifier.fillMaxWidth().padding(padding)) {
            state.invitationList.forEach { Text(it.name, Modifier.padding(16.dp)) }
            // Independent of the list, so stored names and the error line can show together.
            if (state.error) Text(stringResource(R.string.txt_invitations_error), Modifier.padding(16.dp))
            if (state.invitationList.isNotEmpty()) {
                TextButton(onClick = {
                    scope.launch {
                        // Built with the view model and invoked at once; the lambda turns whatever
                        // URL it is given into an ACTION_VIEW intent.
                        UrlInvitationCoroutine({ url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }, viewModel)()
                    }
                }) { Text(stringResource(R.string.btn_txt_open_invitation)) }
            }
        }
    }
}
