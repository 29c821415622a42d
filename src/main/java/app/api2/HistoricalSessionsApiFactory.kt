/*
 * Koin definition that takes Retrofit from the scope and creates the HistoricalSessionsApi proxy,
 * returned as Any; the parameters go unused.
 */
package app.api2

import app.api.training.HistoricalSessionsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object HistoricalSessionsApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(HistoricalSessionsApi::class.java)

}
