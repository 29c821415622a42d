package app.api2

import app.settings.api.ChangeLanguageApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates ChangeLanguageApi from the scope's Retrofit; the parameters are ignored.
 */
val ChangeLanguageApiFactory: (Scope, ParametersHolder) -> ChangeLanguageApi = { scope, _ ->
   scope.get<Retrofit>().create(ChangeLanguageApi::class.java)
}
