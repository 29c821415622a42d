/*
 * Builds the content lambda for a tab slot. It reads state.value inside the lambda, so a badge
 * flag change redraws the slot, and it picks the dot by the route string.
 */
package com.zalnerix.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mm.HomeViewModel
import om.TabItem

// Badge dot shown on the center and chat tabs when they have something pending
fun badgedTabContent(
    tab: TabItem,
    color: Color,
    state: State<HomeViewModel.UiState>
): @Composable BoxScope.() -> Unit = {
    when {
        // remember(color) keeps one draw callback until the color changes.
        state.value.showCenterBadge && tab.screen.route == "tabCenter" -> Canvas(
            modifier = Modifier.size(8.dp),
            onDraw = remember(color) { TabCenterBadgeDraw(color) }
        )

        state.value.showChatBadge && tab.screen.route == "tabChat" -> Canvas(
            modifier = Modifier.size(8.dp),
            onDraw = remember(color) { TabChatBadgeDraw(color) }
        )

        else -> Unit
    }
}
