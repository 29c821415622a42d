/*
 * Wraps three profile calls. Each one builds its URL from string resources, awaits the response
 * and turns it into a Result, catching any Exception, so none of them throws. Failures differ:
 * configLater keeps the HTTP status code or the caught exception, while the get and update calls
 * collapse every failure into ErrorData(null).
 */
package icebreakerdata

import android.content.Context
import app.api.IcebreakerApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import result.Result

/**
 * The member's public profile on the server.
 */
class IcebreakerRepository(private val context: Context, private val icebreakerApi: IcebreakerApi) {
    /** The member leaves the public profile to configure later. */
    suspend fun configLater(): Result<Unit> = try {
        val response = icebreakerApi.configLater(context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_icebreaker_config_later)).await()
        // Any unsuccessful status becomes a Failure carrying that code, so a 500 gives
        // Failure(500), while a thrown exception gives Failure(e).
        if (response.isSuccessful) Result.Success(Unit) else Result.Failure(response.code())
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * Read and update share this URL, rebuilt from resources on each call.
     */
    private fun profileUrl() = context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_icebreaker_profile)

    /** The member's public profile, null when they have none yet. */
    suspend fun getIcebreaker(): Result<IcebreakerDto?> = try {
        val response = icebreakerApi.getIcebreaker(profileUrl()).await()
        // isSuccessful is checked first, and a 404 is not a successful status, so it reaches the
        // second branch.
        when {
            response.isSuccessful -> Result.Success(response.body())
            // A 404 is read as no profile rather than as an error.
            response.code() == 404 -> Result.Success(null)
            else -> Result.Failure(ErrorData(null))
        }
    } catch (e: Exception) {
        Result.Failure(ErrorData(null))
    }

    /** Saves the member's public profile; a failure shows the generic message. */
    suspend fun updateIcebreaker(icebreakerDto: IcebreakerDto): Result<Unit> = try {
        val response = icebreakerApi.updateIcebreaker(profileUrl(), icebreakerDto).await()
        // Any unsuccessful status, whatever its code, gives the same ErrorData(null).
        if (response.isSuccessful) Result.Success(Unit) else Result.Failure(ErrorData(null))
    } catch (e: Exception) {
        Result.Failure(ErrorData(null))
    }
}
