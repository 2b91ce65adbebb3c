/*
 * Wraps each VehicleApi call in a cold Flow that, when collected, awaits the call and emits one
 * value. Four methods share one rule: a response succeeds only with message code 1 and non-null
 * data, otherwise the flow fails with ApiError. The accumulated-vehicle call emits its awaited
 * result unchecked. Nothing runs until a collector starts the flow, so errors reach the collector.
 */
package com.ralvano.dashboard.features.vehicle

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.features.data.api.VehicleApi
import com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc
import com.ralvano.dashboard.features.data.model.VehicleByTicket
import com.ralvano.dashboard.features.data.model.VehicleCancel
import com.ralvano.dashboard.features.data.model.VehicleIndicator
import com.ralvano.dashboard.features.data.model.VehiclePassMtc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides the api, so each collection sends a fresh request.
 */
class VehicleRepositoryImpl(private val api: VehicleApi): VehicleRepository {
    override suspend fun getAccumulatedVehicle(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate: String?
    ): Flow<VehicleIndicator> =
        flow {
            // No code or null check here, unlike the other methods; the awaited result is emitted
            // as is.
            emit(api.getAccumulatedVehicle(dateProcessFrom, dateProcessTo, typeDate).await())
        }

    override suspend fun getTransOnlyEtagToMtc(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate: String
    ): Flow<TransOnlyEtagToMtc> =
        flow {
            val response = api.getTransOnlyEtagToMtc(dateProcessFrom, dateProcessTo, typeDate).await()
            // A null mess makes the comparison null != 1 true, so it fails as well; code 1 with
            // null data also fails.
            if (response.mess?.code != 1 || response.singleData == null) {
                // Passes on the server's message when present; otherwise a fixed text reports the
                // empty reply.
                if (response.mess != null) throw ApiError(mess = response.mess)
                else throw ApiError("Local call api return empty")
            }
            // The check above ensures singleData is non-null here.
            emit(response.singleData!!)
        }

    override suspend fun getVehicleByTicket(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate: String
    ): Flow<VehicleByTicket> =
        flow {
            val response = api.getVehicleByTicket(dateProcessFrom, dateProcessTo, typeDate).await()
            if (response.mess?.code != 1 || response.singleData == null) {
                if (response.mess != null) throw ApiError(mess = response.mess)
                else throw ApiError("Local call api return empty")
            }
            emit(response.singleData!!)
        }

    override suspend fun getVehicleCancel(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate: String
    ): Flow<List<VehicleCancel>> =
        flow {
            val response = api.getVehicleCancel(dateProcessFrom, dateProcessTo, typeDate).await()
            // Same success rule as getTransOnlyEtagToMtc, applied to a list payload.
            if (response.mess?.code != 1 || response.singleData == null) {
                if (response.mess != null) throw ApiError(mess = response.mess)
                else throw ApiError("Local call api return empty")
            }
            emit(response.singleData!!)
        }

    override suspend fun getVehiclePassMtc(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate: String
    ): Flow<List<VehiclePassMtc>> =
        flow {
            val response = api.getVehiclePassMtc(dateProcessFrom, dateProcessTo, typeDate).await()
            // An empty list still passes, since only null data fails.
            if (response.mess?.code != 1 || response.singleData == null) {
                if (response.mess != null) throw ApiError(mess = response.mess)
                else throw ApiError("Local call api return empty")
            }
            emit(response.singleData!!)
        }
}
