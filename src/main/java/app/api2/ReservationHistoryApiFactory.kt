package app.api2

import booking.ReservationHistoryApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates ReservationHistoryApi from the scope's Retrofit; the parameters are ignored.
 */
val ReservationHistoryApiFactory : (Scope, ParametersHolder) -> ReservationHistoryApi = { scope, _ ->
    scope.get<Retrofit>().create(ReservationHistoryApi::class.java)
}
