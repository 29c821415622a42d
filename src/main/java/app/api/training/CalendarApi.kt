/*
 * Declares Retrofit calls for the training calendar. They read workouts, the routine calendar and
 * observations, and they register or update an activity or sport. Every call receives its address
 * through @Url and returns a Deferred to await.
 */
package app.api.training

import com.zalnerix.common.entities.api.training.calendar.ObservationsData
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CalendarApi {

    /**
     * Sends the same ParamsRegisterNewActivityOrSport body as registration, but uses PUT and
     * returns only the status in Response<Unit>.
     */
    @PUT
    fun updateActivityOrSport(
        @Url url: String,
        @Body params: ParamsRegisterNewActivityOrSport
    ): Deferred<Response<Unit>>

    @POST
    fun registerActivityOrSport(
        @Url url: String,
        @Body params: ParamsRegisterNewActivityOrSport
    ): Deferred<RegisterActivityOrSportResponse>

    @GET
    fun getWorkoutsInCalendar(
        @Url url: String
    ): Deferred<WorkoutsInCalendar>

    @GET
    fun getRoutineCalendar(
        @Url url: String
    ): Deferred<RoutineCalendar>

    @GET
    fun getObservations(
        @Url url: String
    ): Deferred<ObservationsData>

}
