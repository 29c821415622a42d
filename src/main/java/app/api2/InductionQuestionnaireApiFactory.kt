/*
 * Resolves Retrofit from the Koin scope and creates a FormApi proxy, returned as Any; the
 * parameters are ignored.
 */
package app.api2

import app.api.FormApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InductionQuestionnaireApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(FormApi::class.java)

}
