/*
 * Koin factory that builds the AssistantProgressDataApi from the scope's Retrofit;
 * @JvmSuppressWildcards keeps the return type free of Java wildcards.
 */
package app.api2

import assistant.AssistantProgressDataApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val AssistantProgressDataApiFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards AssistantProgressDataApi = { scope, _ ->
    scope.get<Retrofit>().create(AssistantProgressDataApi::class.java)
}
