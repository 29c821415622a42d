package icebreakerdata

import android.content.Context
import app.api.IcebreakerApi
import com.proyecto.sportium.R
import result.Result

/**
 * The member's public profile on the server.
 */
class IcebreakerRepository(private val context: Context, private val icebreakerApi: IcebreakerApi) {
    /** The member leaves the public profile to configure later. */
    suspend fun configLater(): Result<Unit> = try {
        val response = icebreakerApi.configLater(context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_icebreaker_config_later)).await()
        if (response.isSuccessful) Result.Success(Unit) else Result.Failure(response.code())
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
