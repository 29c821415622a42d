/*
 * Koin definition that resolves Retrofit from the scope and returns its AddOrReplaceApi proxy; the
 * parameters go unused.
 */
package app.api2

import app.api.training.AddOrReplaceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AddOrReplaceApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(AddOrReplaceApi::class.java)

}
