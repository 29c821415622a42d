/*
 * Koin factory that creates LoginApi from the scope's Retrofit, with Java wildcards suppressed on
 * the return type.
 */
package app.api2

import account.LoginApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val LoginApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards LoginApi = { scope, _ ->
   scope.get<Retrofit>().create(LoginApi::class.java)
}
