package com.ralvano.dashboard.features.business

import com.ralvano.dashboard.features.data.api.BusinessApi
import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.RevenueFee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method wraps one BusinessApi call in a flow builder. Nothing is requested until the flow is
 * collected, and every new collection sends a new request.
 */
class BusinessManagementRepositoryImpl(
    private val api: BusinessApi // Inject BusinessApi vào repository
) : BusinessManagementRepository {

    /**
     * Emits exactly one value. An exception from await() reaches the collector, not the caller of
     * this function.
     */
    override suspend fun getKeyIndicator(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<KeyIndicator> = flow {
        // Gọi API để lấy dữ liệu Key Indicator
        val response = api.getKeyIndicator(
            dateProcessFrom = dateProcessFrom,
            dateProcessTo = dateProcessTo,
            typeDate = typeDate
        ).await()

        // Phát ra kết quả dưới dạng Flow
        emit(response)
    }

    override suspend fun getQuantityAndRatioByStation(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<KeyBusinessDetail> = flow {
        // Gọi API để lấy dữ liệu Quantity and Ratio by Station
        val response = api.getQuantityAndRatioByStation(
            dateProcessFrom = dateProcessFrom,
            dateProcessTo = dateProcessTo,
            typeDate = typeDate
        ).await()

        // Phát ra kết quả dưới dạng Flow
        emit(response)
    }

    /**
     * Both station arguments are always null, so the fee covers every station.
     */
    override suspend fun getRevenueFee(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<RevenueFee> = flow {
        // Gọi API để lấy dữ liệu Revenue Fee
        val response = api.getRevenueFee(
            dateProcessFrom = dateProcessFrom,
            dateProcessTo = dateProcessTo,
            stationInId = null,
            stationOutId = null,
            typeDate = typeDate
        ).await()

        // Phát ra kết quả dưới dạng Flow
        emit(response)
    }
}
