/*
 * Retrofit adapter factory for coroutine Deferred return types. get picks an adapter from the
 * method's declared type, and adapt enqueues the call at once, so the request starts when the API
 * method is invoked rather than when the result is awaited.
 */
package app.network.callbacks

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit methods return Deferred: Deferred<T> completes with the body (BodyCallback),
 * Deferred<Response<T>> with the whole response (ResponseCallback). Cancelling the Deferred
 * cancels the call.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (getRawType(returnType) != Deferred::class.java) return null
        // getParameterUpperBound unwraps wildcards, so Deferred<out User> yields User; a raw
        // Deferred without a type argument fails the cast.
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Deferred<Response<User>> gives ResponseAdapter(User) and Deferred<User> gives
        // BodyAdapter(User); either way, the converter decodes User.
        return if (getRawType(resultType) == Response::class.java) {
            ResponseAdapter(getParameterUpperBound(0, resultType as ParameterizedType))
        } else {
            BodyAdapter(resultType)
        }
    }

    private class BodyAdapter(private val type: Type) : CallAdapter<Any?, Deferred<Any?>> {
        override fun responseType() = type

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any?>): Deferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            // The completion handler is attached before enqueue, so it is in place however soon
            // the deferred completes.
            deferred.invokeOnCompletion(BodyCallCancelHandler(deferred, call as Call<Any>))
            call.enqueue(BodyCallback(deferred))
            return deferred
        }
    }

    private class ResponseAdapter(private val type: Type) : CallAdapter<Any?, Deferred<Response<Any?>>> {
        override fun responseType() = type

        override fun adapt(call: Call<Any?>): Deferred<Response<Any?>> {
            val deferred = CompletableDeferred<Response<Any?>>()
            deferred.invokeOnCompletion(ResponseCallCancelHandler(deferred, call))
            call.enqueue(ResponseCallback(deferred))
            return deferred
        }
    }
}
