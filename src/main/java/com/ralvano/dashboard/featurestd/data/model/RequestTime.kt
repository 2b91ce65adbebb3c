/*
 * Request body whose properties Gson maps to the JSON keys fromDate, toDate, typeDate, stationId
 * and transactionType. Each constructor fills a different subset, and any field a constructor does
 * not take stays null.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.google.gson.annotations.SerializedName

class RequestTime {

    @SerializedName("fromDate")
    var dateFrom: String? = null

    @SerializedName("toDate")
    var dateTo: String? = null

    @SerializedName("typeDate")
    var type: String? = null

    @SerializedName("stationId")
    var stationId: String? = null

    @SerializedName("transactionType")
    var transactionType: String? = null

    constructor(dateFrom: String?, dateTo: String?, type: String?) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.type = type
    }

    constructor(dateFrom: String?, dateTo: String?, type: String?, stationId: String?) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.type = type
        this.stationId = stationId
    }

    /**
     * stationId defaults to null, but transactionType after it has no default, so it must be
     * passed by name to skip stationId, as in RequestTime(from, to, type, transactionType = t);
     * four positional arguments select the previous constructor instead.
     */
    constructor(dateFrom: String?, dateTo: String?, type: String?, stationId: String? = null, transactionType: String?) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.type = type
        this.stationId = stationId
        this.transactionType = transactionType
    }
}
