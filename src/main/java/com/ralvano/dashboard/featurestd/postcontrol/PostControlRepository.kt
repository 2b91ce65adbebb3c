/*
 * Declares the queries behind the post-control dashboard: vehicle traffic, station revenue,
 * violation report rates and their handling, auto-audit ratios and transaction ratios. Every query
 * takes dateFrom, dateTo and type as plain strings and returns a Flow. Most groups pair a summary
 * call with a ByDay call that adds one more string filter.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.featurestd.data.model.AutoAuditByDay
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnectionsByDay
import com.ralvano.dashboard.featurestd.data.model.RatioTransaction
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RevenueByDay
import com.ralvano.dashboard.featurestd.data.model.RevenueByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationDetail
import kotlinx.coroutines.flow.Flow

/**
 * Callers collect each returned Flow to get the results, and the shape varies: getRatioTransaction
 * yields a single RatioTransaction, while every other query yields a List.
 */
interface PostControlRepository {

    // Phương tiện qua trạm
    fun getVehicleTraffic(dateFrom: String, dateTo: String, type: String) : Flow<List<TrafficVehiclePassStation>>
    /**
     * Unlike getTrafficVehiclePassStationByDay below, this per-day query takes no stationId and
     * yields TrafficVehiclePassStationByDay rather than the detail model.
     */
    fun getVehicleTrafficByDay(dateFrom: String, dateTo: String, type: String) : Flow<List<TrafficVehiclePassStationByDay>>
    // Phương tiện qua trạm theo ngày của từng trạm
    fun getTrafficVehiclePassStationByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId : String
    ) : Flow<List<TrafficVehiclePassStationDetail>>

    //Doanh thu trạm
    fun getRevenueStation(dateFrom : String, dateTo: String, type: String) : Flow<List<RevenueByStation>>
    /**
     * Takes the same three filters as getRevenueStation, but it yields RevenueStation items
     * instead of RevenueByStation.
     */
    fun getTotalRevenueStation(dateFrom : String, dateTo: String, type: String) : Flow<List<RevenueStation>>
    /**
     * Narrows revenue to the station given by stationId and yields per-day RevenueByDay rows.
     */
    fun getRevenueStationByDay(dateFrom : String, dateTo: String, type: String, stationId : String) : Flow<List<RevenueByDay>>

    /**
     * Returns per-station violation report rates as RatioTransactionIncredible items for the date
     * range and type.
     */
    fun getViolationReportRate(dateFrom : String, dateTo: String, type: String): Flow<List<RatioTransactionIncredible>>
    /**
     * Is the per-day counterpart of getViolationReportRate and is limited to one stationId.
     */
    fun getViolationReportRateByDay(dateFrom : String, dateTo: String, type: String, stationId: String): Flow<List<RatioTransactionIncredibleByDay>>

    // Tỷ lệ xử lý báo cáo vi phạm theo theo loại giao dịch
    fun getViolationReportProcessingRate(dateFrom : String, dateTo: String, type: String): Flow<List<RatioHandlingTransactionIncredibleByStation>>
    /**
     * Breaks processing rates down by day for the station given by stationId.
     */
    fun getViolationReportProcessingRateByDay(dateFrom : String, dateTo: String, type: String, stationId: String): Flow<List<RatioHandlingTransactionIncredibleByDay>>

    // Tỷ lệ kiểm tra lại giao dịch
    fun getRatioAutoAudit(dateFrom : String, dateTo: String, type: String): Flow<List<AutoAuditByStation>>
    /**
     * Gives per-day auto-audit ratios for the station given by stationId.
     */
    fun getRatioAutoAuditByDay(dateFrom : String, dateTo: String, type: String, stationId: String): Flow<List<AutoAuditByDay>>

    // Tỷ lệ giao dịch
    fun getRatioTransaction(dateFrom : String, dateTo: String, type: String): Flow<RatioTransaction>

    // Tỷ lệ xử lý báo cáo vi phạm
    fun getRatioHandleViolationTransaction(dateFrom : String, dateTo: String, type: String): Flow<List<RatioHandlingTransactionIncredibleConnections>>
    /**
     * Filters by auditType rather than stationId, unlike the other ByDay queries in this
     * interface.
     */
    fun getRatioHandleViolationTransactionByDay(dateFrom : String, dateTo: String, type: String, auditType: String): Flow<List<RatioHandlingTransactionIncredibleConnectionsByDay>>
}
