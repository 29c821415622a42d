/*
 * Koin factory that builds FavoriteActivitiesApi through the Retrofit resolved from the scope,
 * ignoring the parameters.
 */
package app.api2

import booking.FavoriteActivitiesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val FavoriteActivitiesApiFactory : (Scope, ParametersHolder) -> FavoriteActivitiesApi = { scope, _ ->
   scope.get<Retrofit>().create(FavoriteActivitiesApi::class.java)

}
