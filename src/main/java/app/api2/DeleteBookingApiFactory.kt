/*
 * Koin factory that creates DeleteBookingApi from the Retrofit resolved in the given scope,
 * ignoring the parameters.
 */
package app.api2

import booking.DeleteBookingApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val DeleteBookingApiFactory : (Scope, ParametersHolder) -> DeleteBookingApi = { scope, _ ->
   scope.get<Retrofit>().create(DeleteBookingApi::class.java)
}
