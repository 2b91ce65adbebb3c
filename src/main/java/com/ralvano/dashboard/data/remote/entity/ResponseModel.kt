/*
 * Gson-mapped response wrapper pairing mess with a single payload of type V.
 */
package com.ralvano.dashboard.data.remote.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResponseModel<V> : Serializable{
    @SerializedName("mess")
    @Expose
    var mess : MessModel? = null
    /**
     * The JSON key data is read into singleData.
     */
    @SerializedName("data")
    @Expose
    var singleData: V? = null
}
