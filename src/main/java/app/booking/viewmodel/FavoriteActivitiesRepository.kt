/*
 * Fetches the ids of the member's favourite activities from the endpoint named by a string
 * resource, suspending until the API answers.
 */
package app.booking.viewmodel

import android.content.Context
import booking.FavoriteActivitiesApi
import com.proyecto.sportium.R

/** The activities the member has marked as favourite. */
class FavoriteActivitiesRepository(private val context: Context, private val api: FavoriteActivitiesApi) {
    suspend fun getFavoriteActivities(): List<Int> =
        api.getFavoriteActivities(context.getString(R.string.endpoint_booking_favorite_activities)).await()
}
