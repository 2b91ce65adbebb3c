/*
 * Declares Retrofit calls that supply post-control figures. Most of them POST a RequestTime body
 * and get a Deferred ResponseModel wrapping either one object or a list. The four violation-report
 * calls instead GET with fromDate, toDate and typeDate query parameters and return a bare Deferred
 * list with no ResponseModel around it, so callers must read the two response shapes differently.
 * Their detail variants put the station id into the URL through the stationId path placeholder.
 * Returning Deferred requires the Retrofit instance that builds this interface to have a call
 * adapter for it, and a Deferred is read by awaiting it inside a coroutine.
 */
package com.ralvano.dashboard.featurestd.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByDay
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnectionsByDay
import com.ralvano.dashboard.featurestd.data.model.RatioTransaction
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RequestTime
import com.ralvano.dashboard.featurestd.data.model.RevenueByDay
import com.ralvano.dashboard.featurestd.data.model.RevenueByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationDetail
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The getFE and getBE markers split the calls. In the FE group, each station-level call has a
 * by-day counterpart that takes the same RequestTime body, so one request object can drive both a
 * summary and its drill-down.
 */
interface PostControlApi {
    // getFE
    @POST("ratio-handle-violation-transaction")
    fun getRatioHandleViolationTransaction(@Body request: RequestTime):
            Deferred<ResponseModel<List<RatioHandlingTransactionIncredibleConnections>>>

    /**
     * Yields a list of AutoAuditByStation rows; that class has a no-argument constructor with zero
     * or null defaults for every property, so a row can exist before any value is set.
     */
    @POST("ratio-auto-audit")
    fun getRatioAutoAudit(@Body request: RequestTime):
            Deferred<ResponseModel<List<AutoAuditByStation>>>

    /**
     * Yields per-day RatioHandlingTransactionIncredibleConnectionsByDay rows, the same element
     * type held in DetailPostControlData.ratioTrafficVehiclePassStationByDay, while the
     * station-level counterpart above returns RatioHandlingTransactionIncredibleConnections.
     */
    @POST("details-violation-transaction")
    fun getRatioHandleViolationTransactionByDay(@Body request: RequestTime):
            Deferred<ResponseModel<List<RatioHandlingTransactionIncredibleConnectionsByDay>>>

    /**
     * Parses each row as AutoAuditByDay, whose dateProcess, autoEtc, autoMtc and target are all
     * required constructor values; the list type matches
     * DetailPostControlData.ratioAutoAuditByDay.
     */
    @POST("ratio-auto-audit-by-station")
    fun getRatioAutoAuditByDay(@Body request: RequestTime):
            Deferred<ResponseModel<List<AutoAuditByDay>>>

    // getBE

    /**
     * Tỷ lệ khởi tạo đối soát
     */
    @POST("ratio-transaction")
    fun getRatioTransaction(@Body request: RequestTime): Deferred<ResponseModel<RatioTransaction>>

    /**
     * Số xe lưu thông theo trạm
     */
    @POST("vehicle-traffic")
    fun getVehicleTraffic(@Body request: RequestTime): Deferred<ResponseModel<List<TrafficVehiclePassStation>>>

    /**
     * Số xe lưu thông theo trạm và theo ngày
     */
    @POST("vehicle-traffic-by-station")
    fun getTrafficVehiclePassStationByDay(@Body request: RequestTime): Deferred<ResponseModel<List<TrafficVehiclePassStationDetail>>>

    /**
     * Số xe theo từng trạm theo ngày
     */
    @POST("chart-vehicle-traffic-v2")
    fun getVehicleTrafficByDay(@Body request: RequestTime): Deferred<ResponseModel<List<TrafficVehiclePassStationByDay>>>

    /**
     * Doanh thu theo từng trạm
     */
    @POST("revenue-station")
    fun getRevenueStation(@Body request: RequestTime): Deferred<ResponseModel<List<RevenueByStation>>>

    /**
     * Doanh thu theo từng trạm theo ngày
     */
    @POST("revenue-station-by-day")
    fun getRevenueStationByDay(@Body request: RequestTime): Deferred<ResponseModel<List<RevenueByDay>>>

    /**
     * Tổng doanh thu theo từng trạm
     */
    @POST("total-revenue-station")
    fun getTotalRevenueStation(@Body request: RequestTime): Deferred<ResponseModel<List<RevenueStation>>>

    /**
     * Tỷ lệ giao dịch ghi nhận đối soát sai lệch
     */
    @GET("violation-report-rate")
    fun getViolationReportRate(
        @Query("fromDate") dateFrom: String,
        @Query("toDate") dateTo: String,
        @Query("typeDate") type: String
    ): Deferred<List<RatioTransactionIncredible>>

    /**
     * Tỷ lệ giao dịch ghi nhận đối soát sai lệch theo ngày
     */
    @GET("violation-report-rate-detail/{stationId}")
    fun getViolationReportRateByDay(
        @Path("stationId") stationId: String,
        @Query("fromDate") dateFrom: String,
        @Query("toDate") dateTo: String,
        @Query("typeDate") type: String
    ): Deferred<List<RatioTransactionIncredibleByDay>>

    /**
     * Tỷ lệ giao dịch tạo báo cáo
     */
    @GET("violation-report-processing-rate")
    fun getViolationReportProcessingRate(
        @Query("fromDate") dateFrom: String,
        @Query("toDate") dateTo: String,
        @Query("typeDate") type: String
    ): Deferred<List<RatioHandlingTransactionIncredibleByStation>>

    /**
     * Tỷ lệ giao dịch tạo báo cáo  theo ngày
     */
    @GET("violation-report-processing-rate-detail/{stationId}")
    fun getViolationReportProcessingRateByDay(
        @Path("stationId") stationId: String,
        @Query("fromDate") dateFrom: String,
        @Query("toDate") dateTo: String,
        @Query("typeDate") type: String
    ): Deferred<List<RatioHandlingTransactionIncredibleByDay>>

}
