/*
 * Creates the ResetPasswordApi proxy through the Retrofit held in the Koin scope; the passed
 * parameters are never read.
 */
package app.api2

import app.api.ResetPasswordApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ResetPasswordApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(ResetPasswordApi::class.java)

}
