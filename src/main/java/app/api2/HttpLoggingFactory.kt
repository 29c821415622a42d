/*
 * Koin factory for an OkHttp logging interceptor at BASIC level, which logs request and response
 * lines only; the scope is unused.
 */
package app.api2

import org.koin.core.scope.Scope
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder

val HttpLoggingFactory: (Scope, ParametersHolder) -> @JvmSuppressWildcards HttpLoggingInterceptor =
   { scope, _ ->
      HttpLoggingInterceptor().apply {
         level = HttpLoggingInterceptor.Level.BASIC
      }
   }
