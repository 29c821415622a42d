package app.api2

import account.LoginApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

val LoginApiFactory : (Scope, ParametersHolder) -> @JvmSuppressWildcards LoginApi = { scope, _ ->
   scope.get<Retrofit>().create(LoginApi::class.java)
}
