package app.api2

import booking.DeleteFavoriteActivitiesApi
import injection.Scope
import parameters.ParametersHolder
import retrofit2.Retrofit

/**
 * Creates DeleteFavoriteActivitiesApi from the scope's Retrofit; parameters are ignored.
 */
val DeleteFavoriteActivitiesApiFactory : (Scope, ParametersHolder) -> DeleteFavoriteActivitiesApi = { scope, _ ->
   scope.get<Retrofit>().create(DeleteFavoriteActivitiesApi::class.java)

}
