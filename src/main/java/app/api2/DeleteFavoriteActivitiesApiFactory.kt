/*
 * Koin factory that resolves the scope's Retrofit and creates the DeleteFavoriteActivitiesApi
 * implementation from it, without using the parameters.
 */
package app.api2

import booking.DeleteFavoriteActivitiesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val DeleteFavoriteActivitiesApiFactory : (Scope, ParametersHolder) -> DeleteFavoriteActivitiesApi = { scope, _ ->
   scope.get<Retrofit>().create(DeleteFavoriteActivitiesApi::class.java)

}
