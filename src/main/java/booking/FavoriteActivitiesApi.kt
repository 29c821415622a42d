package booking

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the favourite activities endpoints.
 */
interface FavoriteActivitiesApi {
    /** The ids of the activities the member has marked as favourite. */
    @GET
    fun getFavoriteActivities(@Url url: String): Deferred<List<Int>>
}
