package app.qr.nav

import app.nav.NamedNavArgument
import app.nav.NavArgType
import app.nav.NavRoute
import qr.QRData

/**
 * Representa els destins de navegació de l'escàner QR.
 */
object QrNavRoutes {
    /** Ruta de la pantalla principal de l'escàner. */
    val mainQrRoute = NavRoute(page = 6, route = "MainQrNav", args = null)

    /**
     * Uses the same page value as mainQrRoute and also takes no arguments; only the route string
     * tells them apart.
     */
    val mainQrWithTimeOfLifeRoute = NavRoute(page = 6, route = "MainQrWithTimeOfLifeNav", args = null)

    /** Ruta de la pantalla de resultat de la lectura. */
    val qrActionStrategyRoute = NavRoute(
        page = 4,
        route = "qrActionStrategyNav",
        args = listOf(
            NamedNavArgument(
                name = "qrData",
                type = NavArgType(QRData::class.java)
            )
        )
    )
}
