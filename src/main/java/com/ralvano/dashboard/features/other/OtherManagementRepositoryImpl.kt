/*
 * Implements the repository by wrapping each OtherManagementApi call in a cold flow, so the
 * request runs only when a collector starts, and runs again on every new collection. Each method
 * awaits a response envelope and emits exactly one value when the envelope's mess code is 1 and
 * its payload is present. Otherwise it throws ApiError, which ends the flow and reaches the
 * collector. Single-object endpoints read singleData from ResponseModel, and list endpoints read
 * data.listData from ResponseListDataModel. The methods share no state besides the injected api.
 */
package com.ralvano.dashboard.features.other

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.api.OtherManagementApi
import com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2
import com.ralvano.dashboard.features.data.model.VehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.VehicleCancelMonth
import com.ralvano.dashboard.features.data.model.VehicleCancelReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The api is the only dependency, and every method passes its three arguments to it unchanged and
 * in the same order.
 */
class OtherManagementRepositoryImpl(
    private val api: OtherManagementApi,
) : OtherManagementRepository {

    override fun getVehicleCancelCumulative(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String
    ): Flow<VehicleCancelCumulative> {
        return flow {
            val response: ResponseModel<VehicleCancelCumulative> =
                api.getVehicleCancelCumulative(dateProcessFrom, dateProcessTo, type).await()
            // Success needs both code 1 and a non-null payload. Code 1 with singleData null falls
            // to the next branch and throws ApiError carrying that mess, and so does code 0.
            if (response.mess != null && response.mess?.code == 1 && response.singleData != null) {
                emit(response.singleData!!)
            } else if (response.mess != null) {
                throw ApiError(mess = response.mess)
            } else {
                // Reached only when the envelope has no mess at all, so no server code or message
                // is available and this fixed local text is used instead.
                throw ApiError("Local call api return empty")
            }
        }
    }

    override fun getRatioVehicleCancelCumulative(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String
    ): Flow<RatioVehicleCancelCumulative> {
        return flow {
            val response: ResponseModel<RatioVehicleCancelCumulative> =
                api.getRatioVehicleCancelCumulative(dateProcessFrom, dateProcessTo, type).await()
            if (response.mess != null && response.mess?.code == 1 && response.singleData != null) {
                emit(response.singleData!!)
            } else if (response.mess != null) {
                throw ApiError(mess = response.mess)
            } else {
                throw ApiError("Local call api return empty")
            }
        }
    }

    override fun getRatioVehicleMoveBoo1Boo2(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String
    ): Flow<RatioVehicleMoveBoo1Boo2> {
        return flow {
            val response: ResponseModel<RatioVehicleMoveBoo1Boo2> =
                api.getRatioVehicleMoveBoo1Boo2(dateProcessFrom, dateProcessTo, type).await()
            if (response.mess != null && response.mess?.code == 1 && response.singleData != null) {
                emit(response.singleData!!)
            } else if (response.mess != null) {
                throw ApiError(mess = response.mess)
            } else {
                throw ApiError("Local call api return empty")
            }
        }
    }

    override fun getChartVehicleCancelMonth(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String
    ): Flow<List<VehicleCancelMonth>> {
        return flow {
            val response: ResponseListDataModel<List<VehicleCancelMonth>> =
                api.getChartVehicleCancleMonth(dateProcessFrom, dateProcessTo, type).await()
            // Both data and its listData must be non-null. An empty list still passes and is
            // emitted as an empty result rather than raised as an error.
            if (response.mess != null && response.mess?.code == 1 && response.data != null &&
                response.data?.listData != null
            ) {
                emit(response.data!!.listData!!)
            } else if (response.mess != null) {
                throw ApiError(mess = response.mess)
            } else {
                throw ApiError("Local call api return empty")
            }
        }
    }

    override fun getRatioVehicleCancelReason(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String
    ): Flow<List<VehicleCancelReason>> {
        return flow {
            val response: ResponseListDataModel<List<VehicleCancelReason>> =
                api.getRatioVehicleCancleReason(dateProcessFrom, dateProcessTo, type).await()
            // These are the same checks as the monthly chart. The !! on data is evaluated only
            // after the data != null test earlier in the same && chain has passed.
            if (response.mess != null && response.mess?.code == 1 && response.data != null &&
                response.data!!.listData != null
            ) {
                emit(response.data!!.listData!!)
            } else if (response.mess != null) {
                throw ApiError(mess = response.mess)
            } else {
                throw ApiError("Local call api return empty")
            }
        }
    }

}
