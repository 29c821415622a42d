package app.api2

import app.network.callbacks.HeaderInterceptor
import injection.Scope
import parameters.ParametersHolder
import preferences.CenterPreferences
import preferences.LoginPreferences

/**
 * Builds a HeaderInterceptor from the scope's LoginPreferences and CenterPreferences; param is
 * unused.
 */
val AppRepositoryFactory: (Scope, ParametersHolder) -> HeaderInterceptor = { scope, param ->
   HeaderInterceptor(
      scope.get<LoginPreferences>(),
      scope.get<CenterPreferences>()
   )
}
