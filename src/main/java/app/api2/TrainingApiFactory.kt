package app.api2

import app.api.training.TrainingApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates the TrainingApi proxy from the scope's Retrofit; parameters are ignored.
 */
val TrainingApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards TrainingApi = { scope, _ ->
    scope.get<Retrofit>().create(TrainingApi::class.java)
}
