package app.api2

import app.api.training.BraroViaApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin factory: creates the BraroViaApi proxy from the scope's Retrofit.
 */
object EditSeriesApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(BraroViaApi::class.java)

}
