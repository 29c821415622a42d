/*
 * Builds a DietApi implementation through the scope's Retrofit for Koin, ignoring any passed
 * parameters.
 */
package app.api2

import app.api.DietApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DietApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(DietApi::class.java)

}
