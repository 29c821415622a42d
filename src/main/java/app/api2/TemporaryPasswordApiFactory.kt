/*
 * Koin definition that resolves Retrofit from the scope and returns its TemporaryPasswordApi proxy
 * as Any, leaving the parameters unused.
 */
package app.api2

import app.api.TemporaryPasswordApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object TemporaryPasswordApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(TemporaryPasswordApi::class.java)

}
