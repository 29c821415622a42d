package app.api2

import app.health.api.DeviceSyncApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates DeviceSyncApi from the scope's Retrofit; the parameters are ignored.
 */
val DeviceSyncApiFactory: (Scope, ParametersHolder) -> DeviceSyncApi = { scope, _ ->
    scope.get<Retrofit>().create(DeviceSyncApi::class.java)
}
