/*
 * The three GET calls take their full address as url and return a Deferred of a Retrofit Response.
 * Callers therefore read the status code themselves, and the body is null on an error status
 * instead of an exception being thrown.
 */
package assistant

import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit interface of the workout summary endpoints: the member's workout resume, the assigned
 * workout (V2) and the assigned program.
 */
interface WorkoutResumeApi {
    @GET
    fun getWorkoutResume(@Url url: String): Deferred<Response<WorkoutResumeData>>

    @GET
    fun getWorkoutV2Resume(@Url url: String): Deferred<Response<WorkoutV2ResumeData>>

    @GET
    fun getProgramResume(@Url url: String): Deferred<Response<ProgramResumeData>>
}
