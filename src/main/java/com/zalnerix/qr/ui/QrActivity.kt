/*
 * Picks the start route from an intent extra and reads the time-to-live extra. It hands both to
 * QrNavHost, with finish as the close action.
 */
package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.qr.nav.QrNavHost
import app.qr.nav.QrNavRoutes
import base.BaseComposeActivity
import com.zalnerix.commonfunctions.composable.AppTheme

/**
 * The QR flow: the member's QR, the scanner and the action of a scanned code. It opens on the QR
 * with time to live unless EXTRA_START_DESTINATION names the main QR's route.
 */
class QrActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matches the extra against the two known route strings. A value equal to
        // mainQrRoute.route opens the main QR; null or any other value falls back to the
        // time-of-life route.
        val startDestination = listOf(QrNavRoutes.mainQrRoute, QrNavRoutes.mainQrWithTimeOfLifeRoute)
            .firstOrNull { it.route == intent.getStringExtra(EXTRA_START_DESTINATION) }
            ?: QrNavRoutes.mainQrWithTimeOfLifeRoute
        // 0 when the extra is absent; the value is passed on unchanged.
        val timeOfLife = intent.getLongExtra(EXTRA_TIME_OF_LIFE, 0L)
        setContent {
            AppTheme {
                QrNavHost(
                    navController = rememberNavController(),
                    startDestination = startDestination,
                    timeOfLife = timeOfLife,
                    closeActivity = ::finish
                )
            }
        }
    }

    companion object {
        /**
         * Extra keys that callers must use when building the intent.
         */
        const val EXTRA_START_DESTINATION = "startDestination"
        const val EXTRA_TIME_OF_LIFE = "timeOfLife"
    }
}
