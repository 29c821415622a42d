package com.zalnerix.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.healthtest.ProfileHealthTestScreen

/** The PROFILE tab: a scrolling column of the profile's pieces. */
@Composable
fun ProfileTab() {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ProfileHealthTestScreen(onClickOption = {}, onClickRegisterWeight = {}, onClickManualRegisterWeight = {})
    }
}
