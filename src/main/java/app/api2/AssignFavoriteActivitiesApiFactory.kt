/*
 * Koin factory that resolves the scope's Retrofit and creates the AssignFavoriteActivitiesApi
 * implementation from it, ignoring the parameters.
 */
package app.api2

import booking.AssignFavoriteActivitiesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val AssignFavoriteActivitiesApiFactory : (Scope, ParametersHolder) -> AssignFavoriteActivitiesApi = { scope, _ ->
   scope.get<Retrofit>().create(AssignFavoriteActivitiesApi::class.java)

}
