/*
 * Asks the Koin scope for Retrofit and creates an IcebreakerApi proxy from it; the parameters are
 * unused.
 */
package app.api2

import app.api.IcebreakerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object IcebreakerApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(IcebreakerApi::class.java)

}
