/*
 * Sends the activity id through the delete call to the same favourites endpoint string that
 * assigning uses, and returns apiResult's Result.
 */
package repository

import android.content.Context
import booking.DeleteFavoriteActivitiesApi
import com.proyecto.sportium.R

/** Takes an activity off the member's favourites. */
class DeleteFavoriteActivitiesRepository(private val context: Context, private val api: DeleteFavoriteActivitiesApi) {
    suspend fun deleteFavoriteActivities(idActivity: Int) = apiResult {
        api.delete(context.getString(R.string.endpoint_booking_favorite_activities), idActivity).await()
    }
}
