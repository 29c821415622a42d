package app.api2

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import qr.network.QrService
import retrofit2.Retrofit

/**
 * Creates the QrService proxy from the scope's Retrofit; parameters are ignored.
 */
val QrBodytoneApiFactory: (Scope, ParametersHolder) -> QrService = { scope, _ ->
    scope.get<Retrofit>().create(QrService::class.java)
}
