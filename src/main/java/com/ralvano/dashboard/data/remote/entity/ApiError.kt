/*
 * Throwable carrying an optional message and an optional, reassignable mess value.
 */
package com.ralvano.dashboard.data.remote.entity

class ApiError(message: String? = null, var mess: MessModel? = null) : Throwable(message)
