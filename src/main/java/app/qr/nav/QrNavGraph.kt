/*
 * Builds the QR scanner navigation graph from the routes defined for it. Both scanner screens get
 * the same timeOfLife and close callback, and when a code is read they navigate to the action
 * route built from the scanned data. The action destination reads the QRData parcelable back from
 * its arguments and shows the action screen, which pops back to the scanner when it closes.
 */
package app.qr.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.NavRoute
import app.nav.composable
import app.qrcode.QrAction
import app.qrcode.QrMain
import app.qrcode.QrTimeOfLife
import app.util.getParcelableCompat
import qr.QRData

/**
 * Construeix el graf del flux de l'escàner QR a partir de les rutes definides.
 */
@Composable
fun QrNavHost(
    navController: NavHostController,
    startDestination: NavRoute,
    timeOfLife : Long,
    closeActivity :() -> Unit
) {
    NavHost(navController = navController, startDestination = startDestination.route) {
        composable(QrNavRoutes.mainQrRoute) {
            QrMain(
                timeOfLife = timeOfLife,
                onQrSelected = {
                    navController.navigate(QrNavRoutes.qrActionStrategyRoute.build(it))
                },
                onClose = closeActivity
            )
        }
        composable(QrNavRoutes.mainQrWithTimeOfLifeRoute) {
            QrTimeOfLife(
                timeOfLife = timeOfLife,
                onQrSelected = {
                    navController.navigate(QrNavRoutes.qrActionStrategyRoute.build(it))
                },
                onClose = closeActivity
            )
        }
        composable(QrNavRoutes.qrActionStrategyRoute) { backStackEntry ->
            val qrData = backStackEntry.arguments?.getParcelableCompat("qrData", QRData::class.java)
            
            // When the qrData argument is absent or cannot be read, this destination pops the back
            // stack instead of drawing anything.
            qrData?.let {
                QrAction(
                    qrData = it,
                    onClose = { navController.popBackStack() }
                )
            } ?: navController.popBackStack()
        }
    }
}
