package components

import androidx.compose.ui.graphics.Color

data class TopBarData(val title: String, val showBack: Boolean, val onBack: () -> Unit, val contentColor: Color)
