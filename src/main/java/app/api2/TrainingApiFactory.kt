package app.api2

import app.api.training.WorkoutApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates the WorkoutApi proxy from the scope's Retrofit; parameters are ignored.
 */
val TrainingApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards WorkoutApi = { scope, _ ->
    scope.get<Retrofit>().create(WorkoutApi::class.java)
}
