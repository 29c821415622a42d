/*
 * Koin factory that creates BookActivityApi through the Retrofit resolved from the given scope,
 * ignoring the parameters.
 */
package app.api2

import booking.BookActivityApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val BookActivityApiFactory : (Scope, ParametersHolder) -> BookActivityApi = { scope, _ ->
   scope.get<Retrofit>().create(BookActivityApi::class.java)

}
