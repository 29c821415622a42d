/*
 * Completes a deferred with the whole Retrofit Response whatever its HTTP status, so callers must
 * check codes themselves. Only transport failures complete it exceptionally.
 */
package app.network.callbacks

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(
    val deferred: CompletableDeferred<Response<Any?>>
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        deferred.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        deferred.complete(response)
    }
}
