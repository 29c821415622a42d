/*
 * Completion handler that cancels the paired Retrofit call when invoked, but only if its deferred
 * was cancelled.
 */
package app.network.callbacks

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

class BodyCallCancelHandler(val deferred: CompletableDeferred<Any?>, val call: Call<Any>) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) call.cancel()
    }
}
