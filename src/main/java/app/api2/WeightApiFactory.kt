package app.api2

import app.health.api.WeightApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates WeightApi from the scope's Retrofit; the parameters are ignored.
 */
val WeightApiFactory: (Scope, ParametersHolder) -> WeightApi = { scope, _ ->
    scope.get<Retrofit>().create(WeightApi::class.java)
}
