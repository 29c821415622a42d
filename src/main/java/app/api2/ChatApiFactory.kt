/*
 * Koin factory that resolves Retrofit from the scope and creates the ChatApi implementation from
 * it.
 */
package app.api2

import communication.ChatApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val ChatApiFactory: (Scope, ParametersHolder) -> ChatApi = { scope, _ ->
    scope.get<Retrofit>().create(ChatApi::class.java)
}
