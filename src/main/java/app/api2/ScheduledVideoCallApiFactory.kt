/*
 * Koin factory that resolves Retrofit from the scope and creates ScheduledVideoCallApi, with Java
 * wildcards suppressed on the return type.
 */
package app.api2

import communication.ScheduledVideoCallApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val ScheduledVideoCallApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards ScheduledVideoCallApi =
   { scope, _ ->
      scope.get<Retrofit>().create(ScheduledVideoCallApi::class.java)
   }
