/*
 * Koin factory that creates the CustomAppApi implementation through the Retrofit resolved from the
 * scope.
 */
package app.api2

import customapp.CustomAppApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val CustomAppApiFactory: (Scope, ParametersHolder) -> CustomAppApi = { scope, _ ->
   scope.get<Retrofit>().create(CustomAppApi::class.java)
}
