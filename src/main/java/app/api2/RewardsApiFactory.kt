/*
 * Koin factory that builds RewardsApi from the scope's Retrofit, ignoring the parameters and
 * suppressing Java wildcards.
 */
package app.api2

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import rewards.RewardsApi

val RewardsApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards RewardsApi = { scope, _ ->
    scope.get<Retrofit>().create(RewardsApi::class.java)
}
