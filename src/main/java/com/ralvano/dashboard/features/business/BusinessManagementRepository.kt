/*
 * Defines how business dashboard figures are fetched. Each of the three suspend methods takes
 * optional start date, end date and date type strings and returns a Flow of a non-null model.
 */
package com.ralvano.dashboard.features.business

import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.RevenueFee
import kotlinx.coroutines.flow.Flow

interface BusinessManagementRepository {
    suspend fun getKeyIndicator(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<KeyIndicator>

    /**
     * Takes the same inputs as getKeyIndicator but yields KeyBusinessDetail.
     */
    suspend fun getQuantityAndRatioByStation(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<KeyBusinessDetail>

    suspend fun getRevenueFee(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        typeDate: String?
    ): Flow<RevenueFee>
}
