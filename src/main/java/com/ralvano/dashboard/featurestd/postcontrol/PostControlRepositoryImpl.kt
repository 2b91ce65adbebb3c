/*
 * Exposes each post-control report as a cold Flow that makes one PostControlApi call per
 * collection and emits one result. Most methods pack the date range, type and an optional station
 * or audit value into a RequestTime, await the call, and emit the response's singleData only when
 * mess.code is 1 and data is present. Otherwise they throw ApiError, so collectors must catch it.
 * The four violation-report methods instead pass plain strings and emit the awaited body as is.
 * The only shared state is the api instance.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.featurestd.data.api.PostControlApi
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no cache or mutable state, so every method can be collected any number of times and each
 * collection repeats the network call.
 */
class PostControlRepositoryImpl(val api: PostControlApi) : PostControlRepository {
    /**
     * Nothing happens when this is called; the request is sent only when the returned Flow is
     * collected, and it emits at most one list before completing.
     */
    override fun getVehicleTraffic(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<TrafficVehiclePassStation>> = flow {
        // RequestTime is built positionally from dateFrom, dateTo and type; await suspends the
        // collector until the call finishes or throws.
        val response = api.getVehicleTraffic(RequestTime(dateFrom, dateTo, type)).await()
        // Success needs both conditions: a response with mess.code 1 but null singleData is not
        // emitted and falls through to the ApiError(mess) throw below.
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            // Returning here keeps the error throws below from running after a successful emit.
            return@flow
        }
        // Covers any code other than 1 and a code-1 response with no data; the server's mess is
        // carried in the error.
        if (response.mess != null) throw ApiError(mess = response.mess)
        // Reached only when the response has no mess at all.
        throw ApiError("Local call api return empty")
    }

    override fun getRatioTransaction(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<RatioTransaction>  = flow {
        // Same emit-or-throw sequence as getVehicleTraffic, but a single RatioTransaction is
        // emitted instead of a list.
        val response = api.getRatioTransaction(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getVehicleTrafficByDay(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<TrafficVehiclePassStationByDay>>  = flow {
        // Same request shape and emit-or-throw rule as getVehicleTraffic; only the endpoint and
        // element type differ.
        val response = api.getVehicleTrafficByDay(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getRatioAutoAudit(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<AutoAuditByStation>>  = flow {
        // Follows the shared emit-or-throw rule, so a failed audit query surfaces as ApiError
        // rather than an empty list.
        val response = api.getRatioAutoAudit(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getRatioHandleViolationTransaction(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<RatioHandlingTransactionIncredibleConnections>>  = flow {
        // The type argument fills the third RequestTime slot here, not transactionType as in the
        // by-day variant below.
        val response = api.getRatioHandleViolationTransaction(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getViolationReportRate(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<RatioTransactionIncredible>>  = flow {
        // No RequestTime and no mess check: each date gets " 00:00:00" appended, so dateFrom "D"
        // is sent as "D 00:00:00". Whatever await returns is emitted, and call failures propagate
        // from await as they are.
        val response = api.getViolationReportRate(
            "$dateFrom 00:00:00",
            "$dateTo 00:00:00",
            type
        ).await()
        emit(response)
    }

    override fun getViolationReportProcessingRate(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<RatioHandlingTransactionIncredibleByStation>> = flow {
        // Uses the same time-suffixed date strings and unchecked emit as getViolationReportRate.
        emit(api.getViolationReportProcessingRate("$dateFrom 00:00:00", "$dateTo 00:00:00", type).await())
    }

    override fun getRevenueStation(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<RevenueByStation>>  = flow {
        // Shares the code-1 and non-null check, so revenue data is emitted only on a success code.
        val response = api.getRevenueStation(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getTotalRevenueStation(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<List<RevenueStation>>  = flow {
        // Same emit-or-throw sequence; total revenue differs from getRevenueStation only in
        // endpoint and element type.
        val response = api.getTotalRevenueStation(RequestTime(dateFrom, dateTo, type)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getTrafficVehiclePassStationByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId: String
    ): Flow<List<TrafficVehiclePassStationDetail>> = flow {
        // stationId is the fourth positional RequestTime argument, narrowing the request to one
        // station.
        val response = api.getTrafficVehiclePassStationByDay(RequestTime(dateFrom, dateTo, type, stationId)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getRatioAutoAuditByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId: String
    ): Flow<List<AutoAuditByDay>> = flow {
        // Also passes stationId positionally, so this call and the other station-scoped by-day
        // RequestTime calls fill the same field.
        val response = api.getRatioAutoAuditByDay(RequestTime(dateFrom, dateTo, type, stationId)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getRatioHandleViolationTransactionByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        auditType: String
    ): Flow<List<RatioHandlingTransactionIncredibleConnectionsByDay>> = flow {
        // auditType goes into the named transactionType field, not the positional fourth slot that
        // holds stationId in the other by-day calls.
        val response = api.getRatioHandleViolationTransactionByDay(RequestTime(dateFrom, dateTo, type, transactionType = auditType)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

    override fun getViolationReportRateByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId: String
    ): Flow<List<RatioTransactionIncredibleByDay>> = flow {
        // Unlike getViolationReportRate, the dates are sent without the " 00:00:00" suffix and
        // stationId comes first in the argument order; the response is emitted without any status
        // check.
        emit(api.getViolationReportRateByDay(stationId, dateFrom, dateTo, type).await())
    }

    override fun getViolationReportProcessingRateByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId: String
    ): Flow<List<RatioHandlingTransactionIncredibleByDay>> = flow {
        // Same argument order and raw dates as getViolationReportRateByDay, with no status check
        // before emitting.
        emit(api.getViolationReportProcessingRateByDay(stationId, dateFrom, dateTo, type).await())
    }

    override fun getRevenueStationByDay(
        dateFrom: String,
        dateTo: String,
        type: String,
        stationId: String
    ): Flow<List<RevenueByDay>> = flow {
        // Station-scoped revenue uses the fourth positional slot for stationId and keeps the
        // shared emit-or-throw rule.
        val response = api.getRevenueStationByDay(RequestTime(dateFrom, dateTo, type, stationId)).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
            return@flow
        }
        if (response.mess != null) throw ApiError(mess = response.mess)
        throw ApiError("Local call api return empty")
    }

}
