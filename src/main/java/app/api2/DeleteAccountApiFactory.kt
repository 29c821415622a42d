/*
 * Koin factory that builds DeleteAccountApi through the scope's Retrofit, ignoring the parameters,
 * with Java wildcards suppressed on the return type.
 */
package app.api2

import app.settings.api.DeleteAccountApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val DeleteAccountApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards DeleteAccountApi = { scope, _ ->
   scope.get<Retrofit>().create(DeleteAccountApi::class.java)

}
