/*
 * Koin factory that builds a HeaderInterceptor from the LoginPreferences and CenterPreferences
 * resolved in the scope, passed in that order, ignoring the parameters.
 */
package app.api2

import app.network.callbacks.HeaderInterceptor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.preferences.CenterPreferences
import app.preferences.LoginPreferences

val HeaderInterceptorFactory: (Scope, ParametersHolder) -> HeaderInterceptor = { scope, _ ->
   HeaderInterceptor(
      scope.get<LoginPreferences>(),
      scope.get<CenterPreferences>()
   )
}
