/*
 * Koin factory that builds VideoCallApi through the scope's Retrofit, ignoring the parameters and
 * suppressing Java wildcards.
 */
package app.api2

import communication.VideoCallApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val VideoCallApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards VideoCallApi = { scope, _ ->
    scope.get<Retrofit>().create(VideoCallApi::class.java)
}
