/*
 * Wraps each AccountApi call in a cold Flow that, when collected, awaits the response and then
 * either emits its payload or throws ApiError. Single-object endpoints read singleData, and list
 * endpoints read data.listData. A payload is emitted only when mess.code is 1 and the payload is
 * non-null. Otherwise a present mess becomes the ApiError, and a missing mess gives a fixed local
 * message. Nothing runs until a collector subscribes, and each new collection sends a new request.
 */
package com.ralvano.dashboard.features.account

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.features.data.api.AccountApi
import com.ralvano.dashboard.features.data.model.GrowthContract
import com.ralvano.dashboard.features.data.model.GrowthContractDetail
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth
import com.ralvano.dashboard.features.data.model.RatioChargeEpass
import com.ralvano.dashboard.features.data.model.RevenueChargeEpass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides api, so every method can be called in any order; the three date and type
 * arguments are passed to the API unchanged.
 */
class AccountRepositoryImpl(private val api: AccountApi) :
    AccountRepository {

    override fun getContractGrowth(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<GrowthContract?> {
        return flow {
            // await suspends the collecting coroutine until the call completes, so the request
            // runs in the collector's context.
            val response = api.getContractGrowth(dateProcessFrom, dateProcessTo, type).await()
            // Example: code 1 with a null singleData fails this test and reaches the mess branch,
            // so an ApiError is thrown even though the code signals success.
            if (response.mess?.code == 1 && response.singleData != null) {
                emit(response.singleData!!)
            } else if (response.mess != null)
                // The exception ends the flow and reaches the collector, which can handle it with
                // a catch operator downstream.
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getContractGrowthDetail(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<List<GrowthContractDetail>?> {
        return flow {
            val response = api.getContractGrowthDetail(dateProcessFrom, dateProcessTo, type).await()
            // Only null is rejected here, so a code of 1 with an empty listData still emits an
            // empty list; code 0 with a full list throws.
            if (response?.mess != null && response.mess?.code == 1
                && response.data != null && response.data?.listData != null)
                emit(response.data?.listData!!)
            else if (response?.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getGrowthContractLoginDetail(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<List<GrowthContractLoginDetail>?> {
        return flow {
            val response =
                api.getGrowthContractLoginDetail(dateProcessFrom, dateProcessTo, type).await()

            // Same rule as the contract detail list: code 1 and a non-null listData are both
            // needed before anything is emitted.
            if (response?.mess != null && response.mess?.code == 1
                && response.data != null && response.data?.listData != null)
                emit(response.data?.listData!!)
            else if (response?.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getRatioChargeEpass(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<RatioChargeEpass?> {
        return flow {
            val response =
                api.getRatioChargeEpass(dateProcessFrom, dateProcessTo, type).await()

            // A null mess skips both tests and falls through to the local empty-response error.
            if (response.mess?.code == 1 && response.singleData != null)
                emit(response.singleData!!)
            else if (response.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getRevenueChargeEpass(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<RevenueChargeEpass?> {
        return flow {
            val response =
                api.getRevenueChargeEpass(dateProcessFrom, dateProcessTo, type).await()
            // Same single-object rule as getRatioChargeEpass: code 1 plus a non-null singleData,
            // otherwise an error.
            if (response.mess?.code == 1 && response.singleData != null)
                emit(response.singleData!!)
            else if (response.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getGrowthRatioChargeDaily(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<List<GrowthRatioChargeDaily>?> {
        return flow {
            val response =
                api.getGrowthRatioChargeDaily(dateProcessFrom, dateProcessTo, type).await()
            if (response?.mess != null && response.mess?.code == 1
                && response.data != null && response.data?.listData != null)
                // At most one value is emitted per collection, and it is emitted only when every
                // check above passes.
                emit(response.data?.listData!!)
            else if (response?.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }

    override fun getGrowthRatioChargeMonth(dateProcessFrom: String, dateProcessTo: String, type: String)
            : Flow<List<GrowthRatioChargeMonth>?> {
        return flow {
            val response =
                api.getGrowthRatioChargeMonth(dateProcessFrom, dateProcessTo, type).await()
            // The monthly list follows the daily rule: any missing part of mess, data or listData
            // leads to one of the two errors.
            if (response?.mess != null && response.mess?.code == 1
                && response.data != null && response.data?.listData != null)
                emit(response.data?.listData!!)
            else if (response?.mess != null)
                throw ApiError(mess = response.mess)
            else
                throw ApiError("Local call api return empty")
        }
    }
}
