/*
 * Throwable that carries an optional string code alongside its message.
 */
package com.ralvano.dashboard.data.remote

class LocalError(
    var code: String? = null, message: String? = null
) : Throwable(message)
