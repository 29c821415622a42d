/*
 * Koin factory that builds LogoutApi through the scope's Retrofit, with the parameters ignored and
 * wildcards suppressed.
 */
package app.api2

import account.LogoutApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val LogoutApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards LogoutApi = { scope, _ ->
   scope.get<Retrofit>().create(LogoutApi::class.java)

}
