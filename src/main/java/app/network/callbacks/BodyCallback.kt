/*
 * Adapts a Retrofit callback to a CompletableDeferred. Transport failures complete it
 * exceptionally, and so do non-2xx responses, wrapped in HttpException.
 */
package app.network.callbacks

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class BodyCallback(val deferred: CompletableDeferred<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        deferred.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A successful response with no body completes the deferred with null.
        if (response.isSuccessful) deferred.complete(response.body())
        else deferred.completeExceptionally(HttpException(response))
    }
}
