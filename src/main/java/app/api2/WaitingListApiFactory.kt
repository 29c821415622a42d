/*
 * Koin factory that creates the WaitingListApi implementation from the scope's Retrofit, without
 * reading the parameters.
 */
package app.api2

import booking.WaitingListApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val WaitingListApiFactory: (Scope, ParametersHolder) -> WaitingListApi = { scope, _ ->
   scope.get<Retrofit>().create(WaitingListApi::class.java)
}
