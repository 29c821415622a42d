/*
 * Turns any Retrofit call into a Result, so the repositories get a Failure instead of a thrown
 * Exception.
 */
package repository

import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorData
import result.Result
import retrofit2.Response

/**
 * A call's answer as a Result: its body, or an ErrorData with the server's code and message (its
 * status when the body says none), or with the failure that stopped the call.
 */
suspend fun <T> apiResult(call: suspend () -> Response<T>): Result<T?> = try {
    val response = call()
    // A success may carry a null body, hence Result<T?>. On an error status a missing or
    // unparsable body, or a parsed code of 0, falls back to the HTTP status, for example 404 with
    // no message.
    if (response.isSuccessful) Result.Success(response.body())
    else Result.Failure(
        runCatching { Gson().fromJson(response.errorBody()!!.string(), ErrorData::class.java) }.getOrNull()
            ?.takeIf { it.code != 0 } ?: ErrorData(null, response.code())
    )
} catch (e: Exception) {
    Result.Failure(ErrorData(e.message))
}
