/*
 * OkHttp interceptor that adds four headers to every request before passing it down the chain: a
 * JSON content type, an android user agent, the stored access token and the selected center id.
 */
package app.network.callbacks

import app.preferences.CenterPreferences
import app.preferences.LoginPreferences
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val loginPreferences: LoginPreferences,
    private val centerPreferences: CenterPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // addHeader appends rather than replaces, so a request that already sets one of these
        // names is sent with both values.
        val newRequest = originalRequest.newBuilder()
            .addHeader(HEADER_NAME_CONTENT_TYPE, HEADER_VALUE_TYPE)
            .addHeader(HEADER_NAME_USER_AGENT, HEADER_VALUE_USER_AGENT)
            .addHeader(HEADER_NAME_ACCESS_TOKEN, loginPreferences.getAccessToken())
            .addHeader(HEADER_NAME_ID_CENTER, centerPreferences.getCenterId())
            .build()

        return chain.proceed(newRequest)
    }
}

private const val HEADER_NAME_CONTENT_TYPE = "Content-Type"
private const val HEADER_VALUE_TYPE = "application/json"
private const val HEADER_NAME_USER_AGENT = "User-Agent"
private const val HEADER_VALUE_USER_AGENT = "android"
private const val HEADER_NAME_ACCESS_TOKEN = "X-accesstoken"
private const val HEADER_NAME_ID_CENTER = "X-idcenter"
