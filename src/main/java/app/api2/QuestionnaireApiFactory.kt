/*
 * Koin definition that creates a QuestionnaireApi proxy with the scope's Retrofit, ignoring the
 * passed parameters.
 */
package app.api2

import app.api.QuestionnaireApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object QuestionnaireApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(QuestionnaireApi::class.java)

}
