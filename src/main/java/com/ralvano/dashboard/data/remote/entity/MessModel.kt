package com.ralvano.dashboard.data.remote.entity

import java.io.Serializable

/**
 * The server's result message: code 1 means success, description is the text to show.
 */
class MessModel : Serializable {
    var code: Int? = null
    var description: String? = null
}
