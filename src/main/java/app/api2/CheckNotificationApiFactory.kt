/*
 * Koin factory that builds CheckNotificationApi from the scope's Retrofit, ignoring the parameters
 * and suppressing Java wildcards.
 */
package app.api2

import account.CheckNotificationApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val CheckNotificationApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards CheckNotificationApi = { scope, _ ->
   scope.get<Retrofit>().create(CheckNotificationApi::class.java)
}
