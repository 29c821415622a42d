/*
 * Lays out a TabRow above a box that fills the rest of the column. The box shows either the
 * caller's QR content or the scanner, depending on the selected index.
 */
package app.qrcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import qr.QRData

/**
 * The member's QR and the scanner, one tab each; a scanned code goes to onQrSelected.
 */
@Composable
fun QrTabs(qrContent: @Composable () -> Unit, onQrSelected: (QRData) -> Unit) {
    // Index 0 is the member's QR and 1 is the scanner; rememberSaveable keeps the choice across
    // configuration changes.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected) {
            Tab(selected = selected == 0, onClick = { selected = 0 }, text = { Text(stringResource(R.string.txt_my_qr)) })
            Tab(selected = selected == 1, onClick = { selected = 1 }, text = { Text(stringResource(R.string.txt_scan_qr)) })
        }
        Box(modifier = Modifier.weight(1f)) {
            // Only the selected tab is in composition, so switching tabs discards the other tab's
            // composable state.
            if (selected == 0) qrContent() else QrScanScreen(navToQrActionStrategyScreen = onQrSelected)
        }
    }
}
