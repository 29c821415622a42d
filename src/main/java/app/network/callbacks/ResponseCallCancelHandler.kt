/*
 * When invoked, cancels the call only if its Response-carrying deferred was cancelled. Normal or
 * failed completion leaves the call untouched.
 */
package app.network.callbacks

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Response

class ResponseCallCancelHandler(
    val deferred: CompletableDeferred<Response<Any?>>,
    val call: Call<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) call.cancel()
    }
}
