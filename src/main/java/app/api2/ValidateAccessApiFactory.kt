/*
 * Koin factory that creates ValidateAccessApi from the Retrofit resolved in the given scope,
 * ignoring the parameters.
 */
package app.api2

import booking.ValidateAccessApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val ValidateAccessApiFactory: (Scope, ParametersHolder) -> ValidateAccessApi = { scope, _ ->
   scope.get<Retrofit>().create(ValidateAccessApi::class.java)
}
