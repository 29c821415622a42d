/*
 * Koin factory that creates DataDownloadSettingsApi from the scope's Retrofit; the parameters are
 * ignored and the return type suppresses wildcards.
 */
package app.api2

import account.DataDownloadSettingsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val DataDownloadSettingsApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards DataDownloadSettingsApi = { scope, _ ->
   scope.get<Retrofit>().create(DataDownloadSettingsApi::class.java)

}
