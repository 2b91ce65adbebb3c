/*
 * Exposes station data as Flows: the full station list and one station's finance record.
 */
package com.ralvano.dashboard.featuresaf.station

import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featuresaf.data.model.Station
import kotlinx.coroutines.flow.Flow

interface FinanceByStationRepository {
    fun getAllStation(): Flow<List<Station>>
    /**
     * Looks up finance by the station's id string.
     */
    fun getFinanceByStation(stationId: String): Flow<FinanceByStation>
}
