package app.api2

import app.register.api.RegisterApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Creates the RegisterApi proxy from the scope's Retrofit; parameters are ignored.
 */
val RegisterApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards RegisterApi = { scope, _ ->
    scope.get<Retrofit>().create(RegisterApi::class.java)
}
