package app.api2

import app.api.CentersApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin factory: creates the CentersApi proxy from the scope's Retrofit.
 */
object CentersApiFactory : (Scope, ParametersHolder)-> Any{
    override fun invoke(it: Scope, params: ParametersHolder): Any =
        it.get<Retrofit>().create(CentersApi::class.java)

}
