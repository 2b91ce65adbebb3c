/*
 * OkHttp interceptor that adds a bearer Authorization header and a JSON Accept header to every
 * outgoing request, logs the remaining headers, then passes the request on.
 */
package com.ralvano.dashboard.data.remote

import android.util.Log
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.featurescommon.data.model.TokenModel
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkInterceptor(private val preferenceUtils: PreferenceUtils): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // The token is read fresh for each request, so a token saved with setTokenModel applies to
        // the next call; with none stored, the header is just "Bearer ".
        val tokenModel: TokenModel? = preferenceUtils.getTokenModel()
        request = requestBuilder.addHeader(
            "Authorization",
            "Bearer " + (tokenModel?.access_token ?: "")
        )
            .addHeader("Accept", "application/json")
            .build()
        // the bearer token is kept out of the log
        Log.d("OkHttp:", request.headers().newBuilder().removeAll("Authorization").build().toString())
        return chain.proceed(request)
    }
}
