/*
 * Rewrites the Cache-Control header of GET requests according to connectivity before passing them
 * down the OkHttp chain. With a network, a cached response up to 20 seconds old may be reused.
 * Without one, only cached responses up to 60 seconds stale are accepted, and the network is not
 * used. Other methods pass through unchanged.
 */
package app.api2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(
   val context : Context
) : Interceptor {

   override fun intercept(chain: Interceptor.Chain): Response {
      var request = chain.request()
      if(request.method == "GET") {
         // Online: short-lived cache; offline: fall back to stale cached responses
         val cacheControl =
            if (hasNetwork(context)) "public, max-age=20"
            else "public, only-if-cached, max-stale=60"
         request = request.newBuilder()
            .header("Cache-Control", cacheControl)
            .build()
      }
      val response = chain.proceed(request)
      return response
   }

   /**
    * Checks for the INTERNET capability on the active network from API 23 on, and uses
    * isConnectedOrConnecting on older versions. A null network, null capabilities or a
    * SecurityException leave the result false, which sends GET requests down the offline branch.
    */
   private fun hasNetwork(context: Context): Boolean {
      var connected = false
      try {
         val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
               val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
               if (networkCapabilities != null) {
                  connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
               }
            }
         } else {
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            if (activeNetworkInfo != null) {
               connected = activeNetworkInfo.isConnectedOrConnecting
            }
         }
      } catch (e: SecurityException) {
      }
      return connected
   }
}
