package app.api2

import account.CheckNotificationApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

val CheckNotificationApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards CheckNotificationApi = { scope, _ ->
   scope.get<Retrofit>().create(CheckNotificationApi::class.java)
}
