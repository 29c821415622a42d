package com.zalnerix.home

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.healthtest.HealthTestActivity
import app.healthtest.ProfileHealthTestScreen
import com.proyecto.sportium.R
import com.zalnerix.settings.ui.SettingsActivity

/** The PROFILE tab: a scrolling column of the member's profile pieces, each opening its screen. */
@Composable
fun ProfileTab(navController: NavHostController) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ProfileHealthTestScreen(onClickOption = { HealthTestActivity.open(context, it) }, onClickRegisterWeight = {}, onClickManualRegisterWeight = {})
        Text(
            text = stringResource(R.string.txt_public_profile),
            modifier = Modifier.fillMaxWidth().clickable { navController.navigate(PUBLIC_PROFILE_ROUTE) }.padding(16.dp)
        )
        Text(
            stringResource(R.string.txt_settings),
            Modifier.fillMaxWidth().clickable { context.startActivity(Intent(context, SettingsActivity::class.java)) }.padding(16.dp)
        )
    }
}
