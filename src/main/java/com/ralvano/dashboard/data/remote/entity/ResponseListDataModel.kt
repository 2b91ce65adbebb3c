/*
 * Gson-mapped response wrapper: mess alongside a data object whose listData holds the payload of
 * type V.
 */
package com.ralvano.dashboard.data.remote.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResponseListDataModel<V> : Serializable {

    @SerializedName("mess")
    @Expose
    var mess: MessModel? = null

    @SerializedName("data")
    @Expose
    var data: Data<V>? = null

    /**
     * The extra nesting means the JSON path is data.listData.
     */
    class Data<V> {
        var listData: V? = null
    }
}
