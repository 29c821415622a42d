package app.api2

import app.settings.api.LanguageApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates LanguageApi from the scope's Retrofit; the parameters are ignored.
 */
val ChangeLanguageApiFactory: (Scope, ParametersHolder) -> LanguageApi = { scope, _ ->
   scope.get<Retrofit>().create(LanguageApi::class.java)
}
