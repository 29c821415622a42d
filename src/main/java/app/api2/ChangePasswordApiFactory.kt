/*
 * Koin factory that creates ChangePasswordApi from the scope's Retrofit; the parameters are
 * ignored and wildcards are suppressed.
 */
package app.api2

import account.ChangePasswordApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val ChangePasswordApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards ChangePasswordApi = { scope, _ ->
   scope.get<Retrofit>().create(ChangePasswordApi::class.java)

}
