/*
 * Fetches the three training-plan resumes. The call helper turns every Retrofit response or thrown
 * exception into a Result, and the program repository uses it too.
 */
package workoutresume

import android.content.Context
import assistant.WorkoutResumeApi
import com.google.gson.Gson
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ErrorData
import result.Result
import retrofit2.Response

/**
 * The member's training plan from the server: the resume of the workout in progress, the assigned
 * workout (V2) and the assigned program. A refused call fails with the server's ErrorData (its
 * code tells "no workout resume", 1001), a call that can't be made with no error body.
 */
class WorkoutResumeRepository(private val context: Context, private val api: WorkoutResumeApi) {
    suspend fun getWorkoutResumeData() = call { api.getWorkoutResume(url(R.string.endpoint_workout_resume)).await() }

    suspend fun getWorkoutV2ResumeData() = call { api.getWorkoutV2Resume(url(R.string.endpoint_workout_v2_resume)).await() }

    suspend fun getProgramResumeData() = call { api.getProgramResume(url(R.string.endpoint_program_resume)).await() }

    /**
     * The URL is the base API string followed by the endpoint string named by the resource id.
     */
    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)
}

/** Runs a call: its body, or the ErrorData of the refusal (null when there is none). */
suspend fun <T> call(request: suspend () -> Response<T>): Result<T> =
    try {
        val response = request()
        val body = response.body()
        // A 2xx response with a null body also fails, and in that case carries no ErrorData.
        if (response.isSuccessful && body != null) Result.Success(body)
        else Result.Failure(response.errorBody()?.string()?.let { Gson().fromJson(it, ErrorData::class.java) })
    } catch (e: Exception) {
        // Any exception, whether from the request or from Gson parsing the error body, gives a
        // Failure with no ErrorData.
        Result.Failure(null)
    }
