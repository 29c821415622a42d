/*
 * Koin definition that builds an OkHttpClient from the scope's HeaderInterceptor,
 * HttpLoggingInterceptor and Context. It adds a disk cache and sets 20-second connect, read and
 * write timeouts.
 */
package app.api2

import android.content.Context
import app.network.callbacks.HeaderInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object HttpClientFactory:(Scope,ParametersHolder) -> Any{
    override fun invoke(scope:Scope, params: ParametersHolder): Any {
        val headerInterceptor = scope.get<HeaderInterceptor>()

        val loggingInterceptor = scope.get<HttpLoggingInterceptor>()

        val context = scope.get<Context>()
        // 5 * 1024 * 1024 = 5,242,880 bytes, the size limit for the disk cache kept in the
        // context's cache directory.
        val cacheSize = 5 * 1024 * 1024L
        val myCache = Cache(
            context.cacheDir,
            cacheSize
        )
        // Application interceptors run in the order they are added, so the logger sees each
        // request after HeaderInterceptor and before CacheControlInterceptor.
        return OkHttpClient().newBuilder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .cache(myCache)
            .addInterceptor(
                CacheControlInterceptor(context)
            ).connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

}
