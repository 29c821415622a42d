/*
 * Posts the activity id to the favourites endpoint and returns apiResult's Result of the answer.
 */
package repository

import android.content.Context
import booking.AssignFavoriteActivitiesApi
import booking.BookingRequests
import com.proyecto.sportium.R

/** Marks an activity as one of the member's favourites. */
class AssignFavoriteActivitiesRepository(private val context: Context, private val api: AssignFavoriteActivitiesApi) {
    suspend fun assignFavoriteActivities(idActivity: Int) = apiResult {
        // The endpoint string alone is the url; no base url is added here.
        api.assign(context.getString(R.string.endpoint_booking_favorite_activities), BookingRequests.Favorite(idActivity)).await()
    }
}
