/*
 * Lays out the PROFILE tab as one scrolling column. It holds the wallet block when the member has
 * one, the health tests and weigh-ins, then rows for the public profile, facial ID, invitations
 * and settings. Rows inside the home graph navigate with the passed controller; the others start
 * their own activity. The wallet reports its plans-and-credits text through a callback, which
 * fills local state that shows a dialog.
 */
package com.zalnerix.home

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.healthtest.HealthTestActivity
import app.healthtest.ProfileHealthTestScreen
import app.referral.ReferralActivity
import com.proyecto.sportium.R
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.settings.ui.SettingsActivity
import org.koin.androidx.compose.koinViewModel
import viewmodel.WalletViewModel
import wallet.WalletScreen

/** The PROFILE tab: a scrolling column of the member's profile pieces, each opening its screen. */
@Composable
fun ProfileTab(navController: NavHostController) {
    val context = LocalContext.current
    // Title and subtitle of the plans-and-credits dialog; null means no dialog is shown.
    var plansCredits by remember { mutableStateOf<Pair<String, String>?>(null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Obtained even when there is no wallet, since its state decides whether the block shows.
        val wallet: WalletViewModel = koinViewModel()
        // A member without a rewards account has no wallet: the tab goes on without its block
        if (wallet.uiState.collectAsState().value.hasWallet) Column {
            WalletScreen(
                viewModel = wallet,
                containerColor = colorResource(R.color.corporate_color),
                contentColor = Color.White,
                onClickPlansCredits = { title, subtitle -> plansCredits = title to subtitle }
            )
        }
        // Both weigh-in entries open the same activity. Only the manual flag decides between the
        // typed form and the scale screen.
        ProfileHealthTestScreen(onClickOption = { HealthTestActivity.open(context, it) }, onClickRegisterWeight = { RegisterWeightActivity.open(context, manual = false) },
            onClickManualRegisterWeight = { RegisterWeightActivity.open(context, manual = true) })
        // The public profile and facial ID are routes of the home NavHost, so these rows stay
        // inside the home.
        Text(
            text = stringResource(R.string.txt_public_profile),
            modifier = Modifier.fillMaxWidth().clickable { navController.navigate(PUBLIC_PROFILE_ROUTE) }.padding(16.dp)
        )
        Text(
            stringResource(R.string.txt_id_facial),
            Modifier.fillMaxWidth().clickable { navController.navigate(FACIAL_ID_ROUTE) }.padding(16.dp)
        )
        // Invitations and settings are activities of their own, started from the composition's
        // context.
        Text(
            stringResource(R.string.txt_invitation),
            Modifier.fillMaxWidth().clickable { context.startActivity(Intent(context, ReferralActivity::class.java)) }.padding(16.dp)
        )
        Text(
            stringResource(R.string.txt_settings),
            Modifier.fillMaxWidth().clickable { context.startActivity(Intent(context, SettingsActivity::class.java)) }.padding(16.dp)
        )
    }
    // Drawn outside the scrolling column. Closing or dismissing sets the state back to null, which
    // removes the dialog.
    plansCredits?.let { (title, subtitle) ->
        AlertDialog(
            onDismissRequest = { plansCredits = null },
            confirmButton = { TextButton(onClick = { plansCredits = null }) { Text(stringResource(R.string.btn_txt_close)) } },
            title = { Text(title) },
            text = { Text(subtitle) }
        )
    }
}
