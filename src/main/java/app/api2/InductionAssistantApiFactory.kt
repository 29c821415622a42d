/*
 * Koin definition returning an InductionAssistantApi proxy made by the scope's Retrofit; the
 * result is typed Any, and the parameters go unused.
 */
package app.api2

import app.api.InductionAssistantApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InductionAssistantApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(InductionAssistantApi::class.java)

}
