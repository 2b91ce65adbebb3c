/*
 * Passes each response through unchanged while announcing known HTTP failures across the app.
 * After the call completes, a status matching one of the ten ErrorCode values becomes a
 * CMErrorEvent posted on the default EventBus from the main thread. The branches differ only in
 * label text, which is always the bracketed code and name followed by a trailing space. Statuses
 * outside the list, including successes and codes such as 409 or 501, post nothing. Posting is
 * queued, so the event can arrive after the caller already holds the response.
 */
package com.ralvano.dashboard.data.remote

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class OAuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent first, and only the finished response's status is inspected; a
        // network IOException propagates without any event.
        val response = chain.proceed(request)

        if (response.code() == ErrorCode.BAD_REQUEST) {
            // OkHttp runs interceptors on its own threads, so the post is handed to the main
            // looper, and subscribers using the posting thread therefore run on the main thread.
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[400-BAD_REQUEST] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.UNAUTHORIZED) {
            // For example, a 401 reply yields CMErrorEvent(401, "[401-UNAUTHORIZED] ").
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[401-UNAUTHORIZED] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.FORBIDDEN) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[403-FORBIDDEN] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.NOT_FOUND) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[404-NOT_FOUND] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.METHOD_NOT_ALLOWED) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[405-METHOD_NOT_ALLOWED] "
                    )
                )
            }
        } else if (response.code() == ErrorCode.PROXY_AUTHENTICATION_REQUIRED) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[407-PROXY_AUTHENTICATION_REQUIRED] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.REQUEST_TIMEOUT) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[408-REQUEST_TIMEOUT] "
                    )
                )
            }
        } else if (response.code() == ErrorCode.INTERNAL_SERVER_ERROR) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[500-INTERNAL_SERVER_ERROR] "
                    )
                )
            }

        } else if (response.code() == ErrorCode.BAD_GATEWAY) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[502-BAD_GATEWAY] "
                    )
                )
            }
        } else if (response.code() == ErrorCode.SERVICE_UNAVAIlABLE) {
            Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(
                    CMErrorEvent(
                        response.code(),
                        "[503-SERVICE_UNAVAIlABLE] "
                    )
                )
            }
        }

        // The same response object goes back up the chain whatever the status, so callers still
        // see the error body and handle it themselves.
        return response
    }
}
