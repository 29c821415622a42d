/*
 * Koin factory that creates PersonalDataApi from the Retrofit resolved in the scope, ignoring the
 * parameters and suppressing wildcards.
 */
package app.api2

import account.PersonalDataApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val PersonalDataApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards PersonalDataApi = { scope, _ ->
   scope.get<Retrofit>().create(PersonalDataApi::class.java)
}
