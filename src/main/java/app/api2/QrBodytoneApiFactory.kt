package app.api2

import injection.Scope
import parameters.ParametersHolder
import qr.QrBodytoneApi
import retrofit2.Retrofit

/**
 * Creates the QrBodytoneApi proxy from the scope's Retrofit; parameters are ignored.
 */
val QrBodytoneApiFactory: (Scope, ParametersHolder) -> QrBodytoneApi = { scope, _ ->
    scope.get<Retrofit>().create(QrBodytoneApi::class.java)
}
