package com.zalnerix.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.healthtest.HealthTestActivity
import androidx.compose.ui.Modifier
import app.healthtest.ProfileHealthTestScreen

/** The PROFILE tab: a scrolling column of the profile's pieces. */
@Composable
fun ProfileTab() {
    val context = LocalContext.current
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ProfileHealthTestScreen(onClickOption = { HealthTestActivity.open(context, it) }, onClickRegisterWeight = {}, onClickManualRegisterWeight = {})
    }
}
