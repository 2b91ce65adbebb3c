/*
 * Event that OAuthInterceptor posts on EventBus, holding an HTTP status and a bracketed label.
 */
package com.ralvano.dashboard.data.remote

data class CMErrorEvent(
    var errorCode: Int = 0,
    var errorMessage: String? = null
)
