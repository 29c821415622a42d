/*
 * Resolves Retrofit from the Koin scope and returns a CalendarApi proxy typed as Any; the
 * parameters are ignored.
 */
package app.api2

import app.api.training.CalendarApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CalendarApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        scope.get<Retrofit>().create(CalendarApi::class.java)

}
