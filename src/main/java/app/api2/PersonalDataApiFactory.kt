package app.api2

import account.PersonalDataApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates the PersonalDataApi proxy from the scope's Retrofit; parameters are ignored.
 */
val PersonalDataApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards PersonalDataApi = { scope, _ ->
   scope.get<Retrofit>().create(PersonalDataApi::class.java)
}
