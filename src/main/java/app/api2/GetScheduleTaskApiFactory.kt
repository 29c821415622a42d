/*
 * Koin factory that creates GetSheduleTaskApi from the scope's Retrofit, ignoring the parameters
 * and suppressing Java wildcards.
 */
package app.api2

import assistant.GetSheduleTaskApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val GetScheduleTaskApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards GetSheduleTaskApi = { scope, _ ->
   scope.get<Retrofit>().create(GetSheduleTaskApi::class.java)
}
