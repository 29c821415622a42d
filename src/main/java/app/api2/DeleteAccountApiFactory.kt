package app.api2

import app.settings.api.DeleteAccountApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates the DeleteAccountApi proxy from the scope's Retrofit; parameters are ignored.
 */
val DeleteAccountApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards DeleteAccountApi = { scope, _ ->
   scope.get<Retrofit>().create(DeleteAccountApi::class.java)

}
