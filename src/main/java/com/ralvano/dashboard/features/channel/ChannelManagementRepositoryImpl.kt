/*
 * Implements the repository by wrapping each ChannelApi call in a cold flow builder, so no request
 * is made until a collector starts. All six methods follow the same path: they await the API
 * response, emit its singleData list once when the response signals success, and otherwise throw
 * ApiError. Errors therefore reach the collector as exceptions rather than as emitted values, and
 * each new collection repeats the request.
 */
package com.ralvano.dashboard.features.channel

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.features.data.api.ChannelApi
import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides api, so each returned flow works only with its own response.
 */
class ChannelManagementRepositoryImpl(private val api: ChannelApi) : ChannelManagementRepository {
    override fun getTopUpNew(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<TopUpNew>> = flow {
        // await() suspends inside the flow until the response is available, and any exception it
        // throws propagates out of the flow to the collector.
        val response = api.getTopUpNew(dateProcessFrom, dateProcessTo, type).await()
        // Success needs both mess.code equal to 1 and a non-null singleData. With code 1 and
        // singleData null, control falls to the else branch and throws ApiError carrying that
        // mess. With code 1 and an empty list, the empty list is emitted.
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            // The server's mess is used as the error payload when present, and the local message
            // is used only when the response has no mess at all.
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }

    override fun getPercentTopUp(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<PercentTopUp>> = flow {
        val response = api.getPercentTopUp(dateProcessFrom, dateProcessTo, type).await()
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }

    override fun getVehicleChannel(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<VehicleChannel>> = flow {
        val response = api.getVehicleChannel(dateProcessFrom, dateProcessTo, type).await()
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }

    override fun getTopUpByDay(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<TopUpByDay>> = flow {
        val response = api.getTopUpByDay(dateProcessFrom, dateProcessTo, type).await()
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }

    override fun getVehiclePtm(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<VehiclePtm>> = flow {
        val response = api.getVehiclePtm(dateProcessFrom, dateProcessTo, type).await()
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }

    /**
     * Follows the same contract as the methods above: at most one emission, then either completion
     * or ApiError.
     */
    override fun getContractTopUp(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<List<ContractTopUp>> = flow {
        val response = api.getContractTopUp(dateProcessFrom, dateProcessTo, type).await()
        if (response.mess?.code?.equals(1) == true && response.singleData != null) {
            response.singleData?.let { emit(it) }
        }
        else {
            if (response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError(message = "Local call api return empty")
        }
    }
}
