/*
 * Koin factory that creates ReservationHistoryApi through the scope's Retrofit; the parameters
 * holder is not read.
 */
package app.api2

import booking.ReservationHistoryApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val ReservationHistoryApiFactory : (Scope, ParametersHolder) -> ReservationHistoryApi = { scope, _ ->
    scope.get<Retrofit>().create(ReservationHistoryApi::class.java)
}
