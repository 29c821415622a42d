/*
 * Koin factory that creates SelfTrainingApi from the scope's Retrofit, ignoring the parameters and
 * suppressing Java wildcards.
 */
package app.api2

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import selftraining.SelfTrainingApi

val SelfTrainingApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards SelfTrainingApi = { scope, _ ->
   scope.get<Retrofit>().create(SelfTrainingApi::class.java)
}
