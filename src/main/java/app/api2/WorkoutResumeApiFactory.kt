/*
 * Koin factory that creates WorkoutResumeApi from the scope's Retrofit; the parameters are ignored
 * and wildcards are suppressed.
 */
package app.api2

import assistant.WorkoutResumeApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val WorkoutResumeApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards WorkoutResumeApi = { scope, _ ->
    scope.get<Retrofit>().create(WorkoutResumeApi::class.java)
}
