/*
 * Koin definition returning the Retrofit-built CentersApi proxy; its result is typed Any, and the
 * parameters are ignored.
 */
package app.api2

import app.api.CentersApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CentersApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(CentersApi::class.java)

}
